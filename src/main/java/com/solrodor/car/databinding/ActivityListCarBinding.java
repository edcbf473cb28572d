/*
 * Holds direct references to the five named views of the activity_list_car layout: a progress
 * container, a ListView, a ProgressBar, a search EditText and a TextView, all under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind finds each child by ID in a fixed order
 * and either returns a fully populated holder or throws. The fields are final and set once in the
 * private constructor, so every reference stays fixed for the holder's lifetime.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrodor.car.R;

public final class ActivityListCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutProgress;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView txtSelectedWifi;

  private ActivityListCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutProgress, @NonNull ListView listView,
      @NonNull ProgressBar progressBar, @NonNull EditText searchEditText,
      @NonNull TextView txtSelectedWifi) {
    this.rootView = rootView;
    this.linearLayoutProgress = linearLayoutProgress;
    this.listView = listView;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.txtSelectedWifi = txtSelectedWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The explicit addView then attaches it; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return. Because id is assigned before
    // each search, it then still holds the first absent view's ID. For example, if listView is
    // missing, the search stops there, and progressBar, searchEditText and txtSelectedWifi are
    // never looked up.
    missingId: {
      id = R.id.linearLayoutProgress;
      LinearLayout linearLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgress == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txtSelectedWifi;
      TextView txtSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedWifi == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityListCarBinding((LinearLayout) rootView, linearLayoutProgress, listView,
          progressBar, searchEditText, txtSelectedWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

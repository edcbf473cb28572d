/*
 * Binds the activity_scan_wifi layout, a ConstraintLayout root, to a holder with five child
 * references: a CardView named btnScanWifi, a LinearLayout, a ListView, a RingProgressBar and a
 * TextView. inflate creates the view tree from the layout and passes it to bind, which looks up
 * each child ID in a fixed order. bind throws at the first missing ID, so a returned holder always
 * has all five fields filled. The references are final and assigned once in the private
 * constructor.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrodor.car.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public final class ActivityScanWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnScanWifi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RingProgressBar ringProgressBar;

  @NonNull
  public final TextView txtConnectedWifi;

  private ActivityScanWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnScanWifi, @NonNull LinearLayout linearLayout,
      @NonNull ListView listView, @NonNull RingProgressBar ringProgressBar,
      @NonNull TextView txtConnectedWifi) {
    this.rootView = rootView;
    this.btnScanWifi = btnScanWifi;
    this.linearLayout = linearLayout;
    this.listView = listView;
    this.ringProgressBar = ringProgressBar;
    this.txtConnectedWifi = txtConnectedWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root take layout parameters from the
    // parent. The explicit addView then does the attaching, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out of this block leaves it holding the ID
    // that failed. For example, if listView is absent, ringProgressBar and txtConnectedWifi are
    // never looked up, and the error names listView.
    missingId: {
      id = R.id.btnScanWifi;
      CardView btnScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnScanWifi == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ringProgressBar;
      // The RingProgressBar type comes from the variable. A view with this ID of a different class
      // would throw ClassCastException here rather than reach the missing-view path.
      RingProgressBar ringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ringProgressBar == null) {
        break missingId;
      }

      id = R.id.txtConnectedWifi;
      TextView txtConnectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedWifi == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. The arguments must stay in the
      // constructor's parameter order so each field gets its own view.
      return new ActivityScanWifiBinding((ConstraintLayout) rootView, btnScanWifi, linearLayout,
          listView, ringProgressBar, txtConnectedWifi);
    }
    // getResourceName maps the failing numeric ID to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

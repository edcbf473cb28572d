/*
 * Binds the views of the car connection setup layout to typed fields. inflate builds the view tree
 * from that layout and hands the root to bind, which looks up the back and next buttons, the
 * description text and the display image by id. The result is an immutable holder that keeps them
 * with the root, so callers install getRoot and use the fields instead of repeated id lookups. A
 * layout lacking any of the four ids makes bind throw rather than return a partial binding.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrodor.car.R;

public final class ActivityCarConnectionSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final MaterialButton nextButton;

  private ActivityCarConnectionSetupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView descriptionText,
      @NonNull ImageView displayImage, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.displayImage = displayImage;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarConnectionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarConnectionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies layout params, and addView below
    // does the attaching, so bind receives the same root either way. A true attachToParent
    // therefore assumes a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_connection_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarConnectionSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // Each lookup searches the views under rootView, and a failed one stops the chain before any
      // later id is tried.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.display_image;
      ImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which is the type getRoot
      // returns.
      return new ActivityCarConnectionSetupBinding((LinearLayout) rootView, backButton,
          descriptionText, displayImage, nextButton);
    }
    // This is reached only after a break, so id holds the first missing view in check order. For
    // example, if both buttons are absent, the message names back_button, in the resource-name
    // form package:id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

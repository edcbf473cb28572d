/*
 * Binds the car display selection screen: inflate builds the view tree from its layout and passes
 * the root to bind. bind resolves eleven views by id: six option cards, a header layout, a scroll
 * view of options, title and subtitle texts and a next button. It stores them with the root in
 * final public fields. bind checks the ids one at a time in a fixed order and either returns a
 * complete binding or throws on the first id it cannot find, so code holding a binding can use
 * every field without null checks. getRoot exposes the ConstraintLayout root for installing as
 * content.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solrodor.car.R;

public final class ActivityCarDisplaySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of six card fields. bind requires all of them, so a layout without one of
   * the cards cannot be bound by this class.
   */
  @NonNull
  public final MaterialCardView cardAndroidAuto;

  @NonNull
  public final MaterialCardView cardAppleCarplay;

  @NonNull
  public final MaterialCardView cardHdmiMhl;

  @NonNull
  public final MaterialCardView cardMirrorlink;

  @NonNull
  public final MaterialCardView cardOemScreen;

  @NonNull
  public final MaterialCardView cardWirelessDisplay;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ScrollView optionsScrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so bind is the only way to build a binding and every argument
   * comes from lookups under the same root.
   */
  private ActivityCarDisplaySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAndroidAuto, @NonNull MaterialCardView cardAppleCarplay,
      @NonNull MaterialCardView cardHdmiMhl, @NonNull MaterialCardView cardMirrorlink,
      @NonNull MaterialCardView cardOemScreen, @NonNull MaterialCardView cardWirelessDisplay,
      @NonNull LinearLayout headerLayout, @NonNull MaterialButton nextButton,
      @NonNull ScrollView optionsScrollView, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardAndroidAuto = cardAndroidAuto;
    this.cardAppleCarplay = cardAppleCarplay;
    this.cardHdmiMhl = cardHdmiMhl;
    this.cardMirrorlink = cardMirrorlink;
    this.cardOemScreen = cardOemScreen;
    this.cardWirelessDisplay = cardWirelessDisplay;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.optionsScrollView = optionsScrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDisplaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDisplaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the container without
    // adding the view. addView then attaches it only on request, which assumes a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_display_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDisplaySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_android_auto;
      // Each lookup searches the views under rootView. The order of these checks decides which id
      // the error reports when several are missing.
      MaterialCardView cardAndroidAuto = ViewBindings.findChildViewById(rootView, id);
      if (cardAndroidAuto == null) {
        break missingId;
      }

      id = R.id.card_apple_carplay;
      MaterialCardView cardAppleCarplay = ViewBindings.findChildViewById(rootView, id);
      if (cardAppleCarplay == null) {
        break missingId;
      }

      id = R.id.card_hdmi_mhl;
      MaterialCardView cardHdmiMhl = ViewBindings.findChildViewById(rootView, id);
      if (cardHdmiMhl == null) {
        break missingId;
      }

      id = R.id.card_mirrorlink;
      MaterialCardView cardMirrorlink = ViewBindings.findChildViewById(rootView, id);
      if (cardMirrorlink == null) {
        break missingId;
      }

      id = R.id.card_oem_screen;
      MaterialCardView cardOemScreen = ViewBindings.findChildViewById(rootView, id);
      if (cardOemScreen == null) {
        break missingId;
      }

      id = R.id.card_wireless_display;
      MaterialCardView cardWirelessDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cardWirelessDisplay == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options_scroll_view;
      ScrollView optionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (optionsScrollView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type of
      // getRoot.
      return new ActivityCarDisplaySelectionBinding((ConstraintLayout) rootView, cardAndroidAuto,
          cardAppleCarplay, cardHdmiMhl, cardMirrorlink, cardOemScreen, cardWirelessDisplay,
          headerLayout, nextButton, optionsScrollView, subtitleText, titleText);
    }
    // If all six cards exist but header_layout is absent, id was last set to R.id.header_layout
    // before the break, so the message names header_layout. Views checked later are not mentioned,
    // even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

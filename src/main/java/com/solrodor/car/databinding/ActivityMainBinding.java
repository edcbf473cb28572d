/*
 * Wraps the activity_main layout, a RelativeLayout root, in a holder with fifteen typed
 * references. These include a Button, four CardViews, three FloatingActionButtons and a
 * FloatingActionsMenu from the getbase library, three LinearLayouts, a native-ad TemplateView, a
 * Spinner and a TextView. Callers get a holder either by inflating the layout through one of the
 * inflate overloads or by binding an already inflated tree. Both routes end in bind, which checks
 * every ID in declaration order and fails fast on the first missing one. On success, the
 * constructor stores each reference in a final field, so the holder cannot be partly filled.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.ads.nativetemplates.TemplateView;
import com.solrodor.car.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScanGoIntent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewManual;

  @NonNull
  public final CardView cardViewTwoCam;

  /**
   * These three buttons and the menu below come from the getbase floating-action-button library,
   * not the Material components one. Swapping imports would change the types that bind and the
   * constructor expect.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonMoreApp;

  @NonNull
  public final FloatingActionButton floatingActionButtonPrivacy;

  @NonNull
  public final FloatingActionButton floatingActionButtonRateUs;

  @NonNull
  public final FloatingActionsMenu floatingActionsMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final Spinner spinnerConnectionType;

  @NonNull
  public final TextView txtSelectedSpinnerDetails;

  /**
   * Sixteen parameters in a fixed order, including four CardViews, three FloatingActionButtons and
   * three LinearLayouts in a row. A change to the order here must be mirrored in bind's
   * constructor call, because the compiler cannot tell same-typed arguments apart.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanGoIntent,
      @NonNull CardView cardView, @NonNull CardView cardViewInfo, @NonNull CardView cardViewManual,
      @NonNull CardView cardViewTwoCam,
      @NonNull FloatingActionButton floatingActionButtonMoreApp,
      @NonNull FloatingActionButton floatingActionButtonPrivacy,
      @NonNull FloatingActionButton floatingActionButtonRateUs,
      @NonNull FloatingActionsMenu floatingActionsMenu, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TemplateView myTemplate, @NonNull Spinner spinnerConnectionType,
      @NonNull TextView txtSelectedSpinnerDetails) {
    this.rootView = rootView;
    this.btnScanGoIntent = btnScanGoIntent;
    this.cardView = cardView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewManual = cardViewManual;
    this.cardViewTwoCam = cardViewTwoCam;
    this.floatingActionButtonMoreApp = floatingActionButtonMoreApp;
    this.floatingActionButtonPrivacy = floatingActionButtonPrivacy;
    this.floatingActionButtonRateUs = floatingActionButtonRateUs;
    this.floatingActionsMenu = floatingActionsMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.myTemplate = myTemplate;
    this.spinnerConnectionType = spinnerConnectionType;
    this.txtSelectedSpinnerDetails = txtSelectedSpinnerDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from the
    // parent. The conditional addView then attaches it, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks out of this block on a null lookup. Because id is set before each
    // search, the code after the block reports exactly the first view that was absent. For
    // instance, with cardViewInfo missing, the search ends after btnScanGoIntent and cardView, and
    // the message names cardViewInfo.
    missingId: {
      id = R.id.btnScanGoIntent;
      Button btnScanGoIntent = ViewBindings.findChildViewById(rootView, id);
      if (btnScanGoIntent == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewInfo;
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardViewManual;
      CardView cardViewManual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewManual == null) {
        break missingId;
      }

      id = R.id.cardViewTwoCam;
      CardView cardViewTwoCam = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwoCam == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonMoreApp;
      // The variable's declared type fixes the generic return type of findChildViewById. A view
      // with this ID of another class would cause a ClassCastException on assignment, not the
      // missing-view exception.
      FloatingActionButton floatingActionButtonMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonMoreApp == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonPrivacy;
      FloatingActionButton floatingActionButtonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonPrivacy == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonRateUs;
      FloatingActionButton floatingActionButtonRateUs = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonRateUs == null) {
        break missingId;
      }

      id = R.id.floatingActionsMenu;
      FloatingActionsMenu floatingActionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The same my_template ID is also looked up by other bindings. There is no clash, because
      // each bind searches only within the rootView it is given.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.spinnerConnectionType;
      Spinner spinnerConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConnectionType == null) {
        break missingId;
      }

      id = R.id.txtSelectedSpinnerDetails;
      TextView txtSelectedSpinnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedSpinnerDetails == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so bind must receive the layout's root and not
      // some inner view. Otherwise it throws ClassCastException after all fifteen lookups have
      // already succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, btnScanGoIntent, cardView,
          cardViewInfo, cardViewManual, cardViewTwoCam, floatingActionButtonMoreApp,
          floatingActionButtonPrivacy, floatingActionButtonRateUs, floatingActionsMenu,
          linearLayout, linearLayout3, linearLayout4, myTemplate, spinnerConnectionType,
          txtSelectedSpinnerDetails);
    }
    // getResourceName converts the stored ID into its package:id/entry name, giving a readable
    // message for the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

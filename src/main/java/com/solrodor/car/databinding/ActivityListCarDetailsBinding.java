/*
 * Binds the activity_list_car_details layout, a CoordinatorLayout root, to a holder with fourteen
 * typed child references. These include a NestedScrollView named bottomSheet, two progress
 * indicators of different classes, several Buttons, TextViews and LinearLayouts, and a native-ad
 * TemplateView. inflate creates the tree from the layout and calls bind, which searches for each
 * ID in declaration order. bind stops at the first view it cannot find and throws with that view's
 * resource name. Only when all fourteen lookups succeed does it pass them, with the cast root, to
 * the private constructor.
 */
package com.solrodor.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solrodor.car.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public final class ActivityListCarDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CardView btnConnect;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout layoutCarDetails;

  @NonNull
  public final LinearLayout layoutCarWifi;

  @NonNull
  public final LinearLayout layoutWifiCar;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Unlike horizontalProgressBar, which is a platform ProgressBar, this field is a RingProgressBar
   * from a separate library, so ProgressBar methods cannot be assumed here.
   */
  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final Button txtCancel;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final Button txtExit;

  @NonNull
  public final TextView txtSelectedWifi;

  /**
   * Many parameters share a type: btnExit, txtCancel and txtExit are all Buttons, and the three
   * LinearLayouts and two TextViews likewise. Reordering them here or in bind's call would still
   * compile but would wire fields to the wrong views without any error.
   */
  private ActivityListCarDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CardView btnConnect, @NonNull Button btnExit,
      @NonNull ProgressBar horizontalProgressBar, @NonNull ImageView imgCar,
      @NonNull LinearLayout layoutCarDetails, @NonNull LinearLayout layoutCarWifi,
      @NonNull LinearLayout layoutWifiCar, @NonNull TemplateView myTemplate,
      @NonNull RingProgressBar progressBar, @NonNull Button txtCancel,
      @NonNull TextView txtCarName, @NonNull Button txtExit, @NonNull TextView txtSelectedWifi) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnConnect = btnConnect;
    this.btnExit = btnExit;
    this.horizontalProgressBar = horizontalProgressBar;
    this.imgCar = imgCar;
    this.layoutCarDetails = layoutCarDetails;
    this.layoutCarWifi = layoutCarWifi;
    this.layoutWifiCar = layoutWifiCar;
    this.myTemplate = myTemplate;
    this.progressBar = progressBar;
    this.txtCancel = txtCancel;
    this.txtCarName = txtCarName;
    this.txtExit = txtExit;
    this.txtSelectedWifi = txtSelectedWifi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout parameters. Attachment is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCarDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it holding the ID of
    // the first view that was not found. For example, a missing btnConnect stops the chain after
    // bottomSheet, and the remaining twelve IDs are never searched.
    missingId: {
      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      CardView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.layoutCarDetails;
      LinearLayout layoutCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarDetails == null) {
        break missingId;
      }

      id = R.id.layoutCarWifi;
      LinearLayout layoutCarWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarWifi == null) {
        break missingId;
      }

      id = R.id.layoutWifiCar;
      LinearLayout layoutWifiCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiCar == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, and its result type comes from this variable. If the
      // progressBar ID belonged to a view that is not a RingProgressBar, this assignment would
      // throw ClassCastException rather than return null.
      RingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      Button txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCarName;
      TextView txtCarName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txtExit;
      Button txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtSelectedWifi;
      TextView txtSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedWifi == null) {
        break missingId;
      }

      // The casts require the passed root to be a CoordinatorLayout. The argument order must match
      // the constructor's parameter order exactly, because same-typed neighbours are not checked
      // against each other.
      return new ActivityListCarDetailsBinding((CoordinatorLayout) rootView, bottomSheet,
          btnConnect, btnExit, horizontalProgressBar, imgCar, layoutCarDetails, layoutCarWifi,
          layoutWifiCar, myTemplate, progressBar, txtCancel, txtCarName, txtExit, txtSelectedWifi);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, so the
    // message names the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the onbackpress_dialog layout, so callers can reach its
 * three buttons, its text, its ad frame and its shimmer placeholder without looking up ids again.
 * Both inflate overloads build the view tree from R.layout.onbackpress_dialog and hand it to bind.
 * bind looks up each required child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The shimmer placeholder is exposed
 * as its own ShimmereffectLayoutBinding rather than as a raw view, so its root is reached through
 * shimmedLayoutIdback.getRoot().
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

public final class OnbackpressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final FrameLayout backNativeAdsPdf;

  @NonNull
  public final AppCompatButton exitbtn;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final AppCompatButton notnowbtn;

  @NonNull
  public final AppCompatButton ratebtn;

  /**
   * bind fills this by passing the child found under R.id.shimmedLayoutIdback to
   * ShimmereffectLayoutBinding.bind, which casts that child to ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmereffectLayoutBinding shimmedLayoutIdback;

  @NonNull
  public final TextView txt;

  private OnbackpressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull FrameLayout backNativeAdsPdf,
      @NonNull AppCompatButton exitbtn, @NonNull ConstraintLayout layoutE,
      @NonNull AppCompatButton notnowbtn, @NonNull AppCompatButton ratebtn,
      @NonNull ShimmereffectLayoutBinding shimmedLayoutIdback, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.backNativeAdsPdf = backNativeAdsPdf;
    this.exitbtn = exitbtn;
    this.layoutE = layoutE;
    this.notnowbtn = notnowbtn;
    this.ratebtn = ratebtn;
    this.shimmedLayoutIdback = shimmedLayoutIdback;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is then added by hand only when attachToParent is true, and that case needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.onbackpress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required view is missing, bind throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OnbackpressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.backNativeAdsPdf;
      FrameLayout backNativeAdsPdf = ViewBindings.findChildViewById(rootView, id);
      if (backNativeAdsPdf == null) {
        break missingId;
      }

      id = R.id.exitbtn;
      AppCompatButton exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      id = R.id.layoutE;
      ConstraintLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.notnowbtn;
      AppCompatButton notnowbtn = ViewBindings.findChildViewById(rootView, id);
      if (notnowbtn == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      AppCompatButton ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.shimmedLayoutIdback;
      // This is kept as a plain View because its type is checked by
      // ShimmereffectLayoutBinding.bind on the next step.
      View shimmedLayoutIdback = ViewBindings.findChildViewById(rootView, id);
      if (shimmedLayoutIdback == null) {
        break missingId;
      }
      // This runs before txt is checked, so an included root that is not a ShimmerFrameLayout
      // fails with a ClassCastException even when txt is also missing.
      ShimmereffectLayoutBinding binding_shimmedLayoutIdback = ShimmereffectLayoutBinding.bind(shimmedLayoutIdback);

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new OnbackpressDialogBinding((ConstraintLayout) rootView, adsLayout, backNativeAdsPdf,
          exitbtn, layoutE, notnowbtn, ratebtn, binding_shimmedLayoutIdback, txt);
    }
    // This is reached only through a break, and id still holds the last id tried. For example,
    // with both exitbtn and txt absent, the message names exitbtn, because it comes earlier in the
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

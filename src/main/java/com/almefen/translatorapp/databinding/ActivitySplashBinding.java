/*
 * Gives typed, final references to the splash layout's views, one of them a nested binding for an
 * included layout. The inflate methods inflate R.layout.activity_splash and pass the root to bind.
 * bind finds the include's root by id and binds it with its own binding class. It then checks the
 * remaining ids in order and builds this binding only when all are found.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

/**
 * Binding for R.layout.activity_splash. shimmedLayoutId1 binds the included shimmereffect_layout,
 * whose root takes the include's id.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id shimmedLayoutId1, so the included layout's views
   * are reached through it.
   */
  @NonNull
  public final ShimmereffectLayoutBinding shimmedLayoutId1;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final FrameLayout splashnativeads;

  @NonNull
  public final Button startbtn;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmereffectLayoutBinding shimmedLayoutId1, @NonNull ProgressBar spinKit,
      @NonNull FrameLayout splashnativeads, @NonNull Button startbtn) {
    this.rootView = rootView;
    this.shimmedLayoutId1 = shimmedLayoutId1;
    this.spinKit = spinKit;
    this.splashnativeads = splashnativeads;
    this.startbtn = startbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shimmedLayoutId1;
      View shimmedLayoutId1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmedLayoutId1 == null) {
        break missingId;
      }
      // The nested binding is built before spin_kit is checked, so it is created even when a later
      // lookup then throws.
      ShimmereffectLayoutBinding binding_shimmedLayoutId1 = ShimmereffectLayoutBinding.bind(shimmedLayoutId1);

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.splashnativeads;
      FrameLayout splashnativeads = ViewBindings.findChildViewById(rootView, id);
      if (splashnativeads == null) {
        break missingId;
      }

      id = R.id.startbtn;
      Button startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySplashBinding((LinearLayout) rootView, binding_shimmedLayoutId1, spinKit,
          splashnativeads, startbtn);
    }
    // A missing startbtn gives a message ending in package:id/startbtn; a missing include reports
    // shimmedLayoutId1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shimmereffect_layout, whose root is a ShimmerFrameLayout. OnbackpressDialogBinding
 * also uses it to wrap an included copy of that layout. bind looks up no children; it only checks
 * for null and casts the root.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almefen.translatorapp.R;

public final class ShimmereffectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmeref;

  private ShimmereffectLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmeref) {
    this.rootView = rootView;
    this.shimmeref = shimmeref;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmereffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmereffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmereffect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmereffectLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup runs that would otherwise reject a
    // null root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here, which is how a wrong included
    // root fails inside OnbackpressDialogBinding.bind.
    ShimmerFrameLayout shimmeref = (ShimmerFrameLayout) rootView;

    return new ShimmereffectLayoutBinding((ShimmerFrameLayout) rootView, shimmeref);
  }
}

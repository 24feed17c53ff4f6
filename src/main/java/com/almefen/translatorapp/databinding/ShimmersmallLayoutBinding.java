/*
 * Gives callers a typed handle on the root of the shimmersmall_layout layout, which is itself a
 * ShimmerFrameLayout. Both inflate overloads end in bind, which rejects a null view and then casts
 * it; rootView and shimmerefsmall end up pointing at the same object.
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

public final class ShimmersmallLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerefsmall;

  private ShimmersmallLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerefsmall) {
    this.rootView = rootView;
    this.shimmerefsmall = shimmerefsmall;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmersmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmersmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and the add is
    // left to the explicit check below.
    View root = inflater.inflate(R.layout.shimmersmall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmersmallLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the shimmer view; a root of any other type
    // throws ClassCastException here.
    ShimmerFrameLayout shimmerefsmall = (ShimmerFrameLayout) rootView;

    return new ShimmersmallLayoutBinding((ShimmerFrameLayout) rootView, shimmerefsmall);
  }
}

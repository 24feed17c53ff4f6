/*
 * Binds the app_bar_main layout, whose only exposed view is its own root. bind performs no child
 * lookups, so it cannot fail for a missing id, only for a null root or a root that is not a
 * ConstraintLayout.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almefen.translatorapp.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerViewframgnet;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerViewframgnet) {
    this.rootView = rootView;
    this.containerViewframgnet = containerViewframgnet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView, since no id lookup here would otherwise
    // fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup takes place: containerViewframgnet and rootView end up as the same object, so a
    // change through either field affects one view.
    ConstraintLayout containerViewframgnet = (ConstraintLayout) rootView;

    return new AppBarMainBinding((ConstraintLayout) rootView, containerViewframgnet);
  }
}

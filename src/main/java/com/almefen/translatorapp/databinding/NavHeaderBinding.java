/*
 * Binds the nav_header layout: a ConstraintLayout root with a single ImageView child, stored in
 * the field textView. inflate inflates the layout and passes it to bind, which finds that child by
 * id or throws with its resource name.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView to match the lookup in bind; a view of another class under this id fails
   * there with ClassCastException.
   */
  @NonNull
  public final ImageView textView;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The only check on the root's type: a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new NavHeaderBinding((ConstraintLayout) rootView, textView);
    }
    // Only one lookup exists, so id here is always R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

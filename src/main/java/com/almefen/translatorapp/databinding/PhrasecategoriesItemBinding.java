/*
 * Binds one row of the phrasecategories_item layout: an image and a text label, plus an inner
 * ConstraintLayout, with the row's root also exposed as container1. inflate builds the row from
 * R.layout.phrasecategories_item, and bind resolves three children by id, throwing a
 * NullPointerException that names the first missing id.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

public final class PhrasecategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutV1;

  @NonNull
  public final TextView txPhrase;

  private PhrasecategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutV1, @NonNull TextView txPhrase) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img = img;
    this.layoutV1 = layoutV1;
    this.txPhrase = txPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhrasecategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no layout params from a parent; the
    // three-argument form with a real parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhrasecategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params; attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.phrasecategories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhrasecategoriesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when every child exists. Nothing breaks out at this step, so id is
      // always assigned before the first break that can reach the message below.
      ConstraintLayout container1 = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_v1;
      ConstraintLayout layoutV1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutV1 == null) {
        break missingId;
      }

      id = R.id.tx_phrase;
      TextView txPhrase = ViewBindings.findChildViewById(rootView, id);
      if (txPhrase == null) {
        break missingId;
      }

      return new PhrasecategoriesItemBinding((ConstraintLayout) rootView, container1, img,
          layoutV1, txPhrase);
    }
    // If img and tx_phrase are both missing, the message names img, because lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

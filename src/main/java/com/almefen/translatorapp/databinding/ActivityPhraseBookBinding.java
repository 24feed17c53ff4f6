/*
 * Gives typed, final references to four views of the phrase book layout, whose root is a
 * LinearLayout. The inflate methods inflate R.layout.activity_phrase_book and pass the root to
 * bind, and bind also accepts a root inflated elsewhere. Every field is looked up below the root
 * in a fixed order. The binding is built only when all four are found, so none of its fields is
 * ever null.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

/**
 * Binding for R.layout.activity_phrase_book. The shimmereffect_layout included in nativeAdscard has
 * no id, so it keeps shimmeref and gets no field.
 */
public final class ActivityPhraseBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final MaterialCardView nativeAdscard;

  @NonNull
  public final RecyclerView phraseRecyclerView;

  @NonNull
  public final FrameLayout prhasebooknativeads;

  private ActivityPhraseBookBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull MaterialCardView nativeAdscard, @NonNull RecyclerView phraseRecyclerView,
      @NonNull FrameLayout prhasebooknativeads) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.nativeAdscard = nativeAdscard;
    this.phraseRecyclerView = phraseRecyclerView;
    this.prhasebooknativeads = prhasebooknativeads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens in the next step, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_phrase_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups run in this order. With both the toolbar and the RecyclerView absent, the
      // error names app_toolbar.
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.nativeAdscard;
      MaterialCardView nativeAdscard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdscard == null) {
        break missingId;
      }

      id = R.id.phrase_RecyclerView;
      RecyclerView phraseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phraseRecyclerView == null) {
        break missingId;
      }

      id = R.id.prhasebooknativeads;
      FrameLayout prhasebooknativeads = ViewBindings.findChildViewById(rootView, id);
      if (prhasebooknativeads == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A root of another type with
      // every id present throws ClassCastException rather than the missing-view error.
      return new ActivityPhraseBookBinding((LinearLayout) rootView, appToolbar, nativeAdscard,
          phraseRecyclerView, prhasebooknativeads);
    }
    // Turns the int id back into its resource name, for example package:id/phrase_RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the phrasebook_items layout, which holds an app bar with a toolbar, two spinners and two
 * image views, a card with a RecyclerView, and a card with a frame for a native ad. inflate builds
 * the tree from R.layout.phrasebook_items and passes it to bind. bind resolves eleven child views
 * by id in a fixed order and throws on the first one that is absent. The ids come from two R
 * classes, so the layout must define views matching both. framelayout is not looked up at all: it
 * is the root itself.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class PhrasebookItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbarp;

  @NonNull
  public final Toolbar appToolbarp;

  @NonNull
  public final ImageView btnpremuimp;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final RecyclerView categoriesView;

  @NonNull
  public final ImageView comparetextp;

  /**
   * This is the same object as the private rootView, because bind assigns it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout framelayout;

  @NonNull
  public final MaterialCardView nativAdsPhraseB;

  @NonNull
  public final FrameLayout phrasenativeAds;

  @NonNull
  public final AppCompatSpinner spinnertxtTop;

  @NonNull
  public final AppCompatSpinner spinnertxtfromp;

  @NonNull
  public final ConstraintLayout topLayout;

  private PhrasebookItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbarp, @NonNull Toolbar appToolbarp,
      @NonNull ImageView btnpremuimp, @NonNull MaterialCardView cardview1,
      @NonNull RecyclerView categoriesView, @NonNull ImageView comparetextp,
      @NonNull ConstraintLayout framelayout, @NonNull MaterialCardView nativAdsPhraseB,
      @NonNull FrameLayout phrasenativeAds, @NonNull AppCompatSpinner spinnertxtTop,
      @NonNull AppCompatSpinner spinnertxtfromp, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.actionbarp = actionbarp;
    this.appToolbarp = appToolbarp;
    this.btnpremuimp = btnpremuimp;
    this.cardview1 = cardview1;
    this.categoriesView = categoriesView;
    this.comparetextp = comparetextp;
    this.framelayout = framelayout;
    this.nativAdsPhraseB = nativAdsPhraseB;
    this.phrasenativeAds = phrasenativeAds;
    this.spinnertxtTop = spinnertxtTop;
    this.spinnertxtfromp = spinnertxtfromp;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhrasebookItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhrasebookItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching the view. Attaching happens below, and only when attachToParent is true; that case
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.phrasebook_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static PhrasebookItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionbarp;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so every view listed here must sit below the root.
      AppBarLayout actionbarp = ViewBindings.findChildViewById(rootView, id);
      if (actionbarp == null) {
        break missingId;
      }

      // This id, and several below, come from com.almefen.text.language.translator.R rather than the
      // imported R. The inflated layout must contain a view carrying that exact id value.
      id = com.almefen.text.language.translator.R.id.app_toolbarp;
      Toolbar appToolbarp = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarp == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnpremuimp;
      ImageView btnpremuimp = ViewBindings.findChildViewById(rootView, id);
      if (btnpremuimp == null) {
        break missingId;
      }

      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.categoriesView;
      RecyclerView categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.comparetextp;
      ImageView comparetextp = ViewBindings.findChildViewById(rootView, id);
      if (comparetextp == null) {
        break missingId;
      }

      // The root is taken by cast because a child search would not match the root. A root that is
      // not a ConstraintLayout throws a ClassCastException here, before nativAdsPhraseB and the
      // later views are checked, so a missing later view goes unreported in that case.
      ConstraintLayout framelayout = (ConstraintLayout) rootView;

      id = R.id.nativAdsPhraseB;
      MaterialCardView nativAdsPhraseB = ViewBindings.findChildViewById(rootView, id);
      if (nativAdsPhraseB == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.phrasenativeAds;
      FrameLayout phrasenativeAds = ViewBindings.findChildViewById(rootView, id);
      if (phrasenativeAds == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.spinnertxtTop;
      AppCompatSpinner spinnertxtTop = ViewBindings.findChildViewById(rootView, id);
      if (spinnertxtTop == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.spinnertxtfromp;
      AppCompatSpinner spinnertxtfromp = ViewBindings.findChildViewById(rootView, id);
      if (spinnertxtfromp == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast already succeeded when framelayout was assigned, so repeating it here cannot
      // fail.
      return new PhrasebookItemsBinding((ConstraintLayout) rootView, actionbarp, appToolbarp,
          btnpremuimp, cardview1, categoriesView, comparetextp, framelayout, nativAdsPhraseB,
          phrasenativeAds, spinnertxtTop, spinnertxtfromp, topLayout);
    }
    // id may hold a value from either R class. Whichever lookup broke out, getResourceName turns
    // that value into a full package:type/name string for the message; for example, a missing
    // spinnertxtTop is reported by the resource name mapped to its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

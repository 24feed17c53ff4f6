/*
 * Binds one row of the savehistoryitems layout, which holds two text views, a card, a plain view
 * and a frame for an ad. inflate builds the row from R.layout.savehistoryitems and passes it to
 * bind. bind resolves five children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class SavehistoryitemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout historyadslayout;

  @NonNull
  public final MaterialCardView materialcardview;

  @NonNull
  public final TextView txtfromsaveh;

  @NonNull
  public final TextView txttpsaveh;

  /**
   * It is kept as a plain View, so any view type under R.id.viewhistory passes bind.
   */
  @NonNull
  public final View viewhistory;

  private SavehistoryitemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout historyadslayout, @NonNull MaterialCardView materialcardview,
      @NonNull TextView txtfromsaveh, @NonNull TextView txttpsaveh, @NonNull View viewhistory) {
    this.rootView = rootView;
    this.historyadslayout = historyadslayout;
    this.materialcardview = materialcardview;
    this.txtfromsaveh = txtfromsaveh;
    this.txttpsaveh = txttpsaveh;
    this.viewhistory = viewhistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavehistoryitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavehistoryitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent gives layout params only; attaching is done
    // by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.savehistoryitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind, so a missing child makes bind throw with the row already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static SavehistoryitemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.historyadslayout;
      // The search covers the descendants of rootView but not rootView itself, so none of these
      // five can be the root.
      FrameLayout historyadslayout = ViewBindings.findChildViewById(rootView, id);
      if (historyadslayout == null) {
        break missingId;
      }

      id = R.id.materialcardview;
      MaterialCardView materialcardview = ViewBindings.findChildViewById(rootView, id);
      if (materialcardview == null) {
        break missingId;
      }

      id = R.id.txtfromsaveh;
      TextView txtfromsaveh = ViewBindings.findChildViewById(rootView, id);
      if (txtfromsaveh == null) {
        break missingId;
      }

      id = R.id.txttpsaveh;
      TextView txttpsaveh = ViewBindings.findChildViewById(rootView, id);
      if (txttpsaveh == null) {
        break missingId;
      }

      id = R.id.viewhistory;
      View viewhistory = ViewBindings.findChildViewById(rootView, id);
      if (viewhistory == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all five children have been found.
      return new SavehistoryitemsBinding((ConstraintLayout) rootView, historyadslayout,
          materialcardview, txtfromsaveh, txttpsaveh, viewhistory);
    }
    // With both txtfromsaveh and viewhistory absent, the message names txtfromsaveh, the first
    // missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

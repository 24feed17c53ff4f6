/*
 * Holds typed references to the views of the detail_phraseitem layout: a ConstraintLayout root
 * with a MaterialCardView, a nested ConstraintLayout, four TextViews, two ImageViews, an
 * ImageButton, a plain View and a FrameLayout. Callers either inflate the layout with one of the
 * two inflate overloads or pass an existing tree to bind, and both paths end in bind. bind looks
 * up each required child by id and either builds the binding or throws. The fields are final and
 * set once in the private constructor, so a binding always refers to one view tree.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class DetailPhraseitemBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to ConstraintLayout there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView copytxt;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageButton imgSpeaker;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final TextView speakertxtt;

  @NonNull
  public final TextView txtPhrase1;

  @NonNull
  public final TextView txtPhrase2;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout voiceadslayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DetailPhraseitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull ConstraintLayout container,
      @NonNull TextView copytxt, @NonNull ImageView imgCopy, @NonNull ImageView imgShare,
      @NonNull ImageButton imgSpeaker, @NonNull TextView sharetext, @NonNull TextView speakertxtt,
      @NonNull TextView txtPhrase1, @NonNull TextView txtPhrase2, @NonNull View view,
      @NonNull FrameLayout voiceadslayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.container = container;
    this.copytxt = copytxt;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgSpeaker = imgSpeaker;
    this.sharetext = sharetext;
    this.speakertxtt = speakertxtt;
    this.txtPhrase1 = txtPhrase1;
    this.txtPhrase2 = txtPhrase2;
    this.view = view;
    this.voiceadslayout = voiceadslayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DetailPhraseitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPhraseitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while returning the inflated view itself instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.detail_phraseitem, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants carry all twelve ids; the checks run in the
   * order written and stop at the first id that is not found.
   */
  @NonNull
  public static DetailPhraseitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      // The search covers the views below rootView, so a match on the root's own id does not
      // count; the generic result is assigned without a check, so a view of another class under
      // this id fails with ClassCastException.
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copytxt;
      TextView copytxt = ViewBindings.findChildViewById(rootView, id);
      if (copytxt == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageButton imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.speakertxtt;
      TextView speakertxtt = ViewBindings.findChildViewById(rootView, id);
      if (speakertxtt == null) {
        break missingId;
      }

      id = R.id.txtPhrase1;
      TextView txtPhrase1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhrase1 == null) {
        break missingId;
      }

      id = R.id.txtPhrase2;
      TextView txtPhrase2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhrase2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voiceadslayout;
      FrameLayout voiceadslayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceadslayout == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when all twelve ids were found.
      return new DetailPhraseitemBinding((ConstraintLayout) rootView, cardview, container, copytxt,
          imgCopy, imgShare, imgSpeaker, sharetext, speakertxtt, txtPhrase1, txtPhrase2, view,
          voiceadslayout);
    }
    // Reached only through a break, with id still holding the id that was not found; for example,
    // if txtPhrase1 is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content_main layout to its root ConstraintLayout and fourteen public view fields,
 * among them an app bar, a toolbar, image views, text views, a card, a RecyclerView and an inner
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind resolves each child by id
 * in field order, stops at the first missing one and throws with that view's resource name. One
 * field, containerViewframgnet, is never looked up; it is the root itself, so it always equals
 * what getRoot returns. Once built, the object holds fixed references and does no further lookups.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView btnpremuimads;

  @NonNull
  public final MaterialCardView cardbottom;

  @NonNull
  public final ImageView compareimg;

  @NonNull
  public final ConstraintLayout containerViewframgnet;

  @NonNull
  public final ImageView imgTransl;

  @NonNull
  public final TextView pressmictext;

  @NonNull
  public final ConstraintLayout topLayt;

  @NonNull
  public final TextView txtinput;

  @NonNull
  public final TextView txtoutput;

  @NonNull
  public final RecyclerView vcRecyclerview;

  @NonNull
  public final ImageView voiceinput;

  @NonNull
  public final ImageView voiceoutput;

  /**
   * Only bind calls this. Many arguments share a type, such as five ImageViews and two TextViews,
   * so the order must match the field list; a swap would compile and bind views to the wrong
   * fields.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout actionbar,
      @NonNull Toolbar appToolbar, @NonNull ImageView btnpremuimads,
      @NonNull MaterialCardView cardbottom, @NonNull ImageView compareimg,
      @NonNull ConstraintLayout containerViewframgnet, @NonNull ImageView imgTransl,
      @NonNull TextView pressmictext, @NonNull ConstraintLayout topLayt,
      @NonNull TextView txtinput, @NonNull TextView txtoutput, @NonNull RecyclerView vcRecyclerview,
      @NonNull ImageView voiceinput, @NonNull ImageView voiceoutput) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appToolbar = appToolbar;
    this.btnpremuimads = btnpremuimads;
    this.cardbottom = cardbottom;
    this.compareimg = compareimg;
    this.containerViewframgnet = containerViewframgnet;
    this.imgTransl = imgTransl;
    this.pressmictext = pressmictext;
    this.topLayt = topLayt;
    this.txtinput = txtinput;
    this.txtoutput = txtoutput;
    this.vcRecyclerview = vcRecyclerview;
    this.voiceinput = voiceinput;
    this.voiceoutput = voiceoutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held by containerViewframgnet.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout parameters unresolved; pass the real
    // container to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root, not the parent. bind searches
    // under that root and casts it, so it must be the layout's own top view.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // Ids here mix the imported R with com.almefen.text.language.translator.R. Whichever class
      // supplies an id, it must match the id used in content_main, or bind() throws for that view.
      id = com.almefen.text.language.translator.R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnpremuimads;
      ImageView btnpremuimads = ViewBindings.findChildViewById(rootView, id);
      if (btnpremuimads == null) {
        break missingId;
      }

      id = R.id.cardbottom;
      MaterialCardView cardbottom = ViewBindings.findChildViewById(rootView, id);
      if (cardbottom == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.compareimg;
      ImageView compareimg = ViewBindings.findChildViewById(rootView, id);
      if (compareimg == null) {
        break missingId;
      }

      // Taken from the root without any lookup, so there is no null check and id keeps the
      // compareimg value. If the root is not a ConstraintLayout, the ClassCastException is thrown
      // here, before img_transl and later views are searched.
      ConstraintLayout containerViewframgnet = (ConstraintLayout) rootView;

      id = com.almefen.text.language.translator.R.id.img_transl;
      ImageView imgTransl = ViewBindings.findChildViewById(rootView, id);
      if (imgTransl == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.pressmictext;
      TextView pressmictext = ViewBindings.findChildViewById(rootView, id);
      if (pressmictext == null) {
        break missingId;
      }

      // topLayt is a child ConstraintLayout found by id, unlike containerViewframgnet, which is
      // the root.
      id = R.id.topLayt;
      ConstraintLayout topLayt = ViewBindings.findChildViewById(rootView, id);
      if (topLayt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.txtinput;
      TextView txtinput = ViewBindings.findChildViewById(rootView, id);
      if (txtinput == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.txtoutput;
      TextView txtoutput = ViewBindings.findChildViewById(rootView, id);
      if (txtoutput == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.vc_recyclerview;
      RecyclerView vcRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vcRecyclerview == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.voiceinput;
      ImageView voiceinput = ViewBindings.findChildViewById(rootView, id);
      if (voiceinput == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.voiceoutput;
      ImageView voiceoutput = ViewBindings.findChildViewById(rootView, id);
      if (voiceoutput == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. This root cast repeats the one made for
      // containerViewframgnet, so it cannot fail if that one passed.
      return new ContentMainBinding((ConstraintLayout) rootView, actionbar, appToolbar,
          btnpremuimads, cardbottom, compareimg, containerViewframgnet, imgTransl, pressmictext,
          topLayt, txtinput, txtoutput, vcRecyclerview, voiceinput, voiceoutput);
    }
    // For example, if actionbar and app_toolbar exist but btnpremuimads does not, id holds
    // btnpremuimads's id and the message names it; cardbottom and every later view are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the rv_itemslist layout. The row has two text views, a speaker button with its
 * label, copy, delete and share icons each paired with a label, a card, a plain view and an ad
 * frame. inflate builds the row from R.layout.rv_itemslist and hands it to bind. bind looks up
 * fourteen child views by id in a fixed order, mixing ids from two R classes, and takes container1
 * from the root itself. The first missing child stops the lookups and raises a
 * NullPointerException naming that id.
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

public final class RvItemslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnspeakervoicet;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * This is a child found under R.id.container, and it is a different object from container1,
   * which is the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ImageView copyicon;

  @NonNull
  public final TextView copytxt;

  @NonNull
  public final ImageView deleteicon;

  @NonNull
  public final TextView deletetxt;

  @NonNull
  public final ImageView shareicon;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final TextView speakertxtt;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtfrom;

  /**
   * It is kept as a plain View, so any view type under R.id.view satisfies bind, and callers need
   * a cast to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout voiceadslayout;

  private RvItemslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnspeakervoicet, @NonNull MaterialCardView cardview,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout container1,
      @NonNull ImageView copyicon, @NonNull TextView copytxt, @NonNull ImageView deleteicon,
      @NonNull TextView deletetxt, @NonNull ImageView shareicon, @NonNull TextView sharetext,
      @NonNull TextView speakertxtt, @NonNull TextView txtTo, @NonNull TextView txtfrom,
      @NonNull View view, @NonNull FrameLayout voiceadslayout) {
    this.rootView = rootView;
    this.btnspeakervoicet = btnspeakervoicet;
    this.cardview = cardview;
    this.container = container;
    this.container1 = container1;
    this.copyicon = copyicon;
    this.copytxt = copytxt;
    this.deleteicon = deleteicon;
    this.deletetxt = deletetxt;
    this.shareicon = shareicon;
    this.sharetext = sharetext;
    this.speakertxtt = speakertxtt;
    this.txtTo = txtTo;
    this.txtfrom = txtfrom;
    this.view = view;
    this.voiceadslayout = voiceadslayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_itemslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws, the row stays inside parent.
    return bind(root);
  }

  @NonNull
  public static RvItemslistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnspeakervoicet;
      ImageButton btnspeakervoicet = ViewBindings.findChildViewById(rootView, id);
      if (btnspeakervoicet == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast comes after three lookups. A root of the wrong type throws a ClassCastException
      // only when btnspeakervoicet, cardview and container are all present; otherwise the
      // missing-id NullPointerException is raised first.
      ConstraintLayout container1 = (ConstraintLayout) rootView;

      // copyicon, deleteicon and shareicon use ids from com.almefen.text.language.translator.R
      // rather than the imported R. The layout must contain views with those id values.
      id = com.almefen.text.language.translator.R.id.copyicon;
      ImageView copyicon = ViewBindings.findChildViewById(rootView, id);
      if (copyicon == null) {
        break missingId;
      }

      // From here through sharetext, ids alternate between the two R classes: each icon id is
      // followed by its label id from the imported R.
      id = R.id.copytxt;
      TextView copytxt = ViewBindings.findChildViewById(rootView, id);
      if (copytxt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.deleteicon;
      ImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.deletetxt;
      TextView deletetxt = ViewBindings.findChildViewById(rootView, id);
      if (deletetxt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.shareicon;
      ImageView shareicon = ViewBindings.findChildViewById(rootView, id);
      if (shareicon == null) {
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

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtfrom;
      TextView txtfrom = ViewBindings.findChildViewById(rootView, id);
      if (txtfrom == null) {
        break missingId;
      }

      id = R.id.view;
      // The result is kept as a plain View, so only presence is checked here, not type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voiceadslayout;
      FrameLayout voiceadslayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceadslayout == null) {
        break missingId;
      }

      // The root cast repeats the one done for container1, which has already passed.
      return new RvItemslistBinding((ConstraintLayout) rootView, btnspeakervoicet, cardview,
          container, container1, copyicon, copytxt, deleteicon, deletetxt, shareicon, sharetext,
          speakertxtt, txtTo, txtfrom, view, voiceadslayout);
    }
    // If deleteicon is missing, id holds the value from com.almefen.text.language.translator.R,
    // and the message shows the name the resources map to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text_translate_activity layout, a ConstraintLayout root holding an app bar and
 * toolbar, source and target language spinners, a typed-input EditText and a result TextView,
 * icons and labels for copy, delete, share and speech, three cards and two ad containers. inflate
 * builds the tree and passes it to bind. bind fetches each child by id and stops at the first one
 * missing; only when all are present does the private constructor fill the final fields. Callers
 * then reach each view through those public fields, and getRoot returns the ConstraintLayout root
 * of the tree.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class TextTranslateActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given here, so the binding never creates a
   * root of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbart;

  @NonNull
  public final Toolbar appToolbart;

  @NonNull
  public final ImageView btnpremuimt;

  @NonNull
  public final ImageButton btnspeakericon;

  @NonNull
  public final TextView btntranslate;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final MaterialCardView cardview3;

  @NonNull
  public final ImageView comparetext;

  @NonNull
  public final ConstraintLayout containerTransl;

  @NonNull
  public final ImageView copyicon;

  @NonNull
  public final TextView copytxt;

  @NonNull
  public final ImageView deleteicon;

  @NonNull
  public final TextView deletetxt;

  /**
   * Typed as a plain TextView, while the editable input is edtTypetext; callers see only TextView
   * methods here without a cast.
   */
  @NonNull
  public final TextView edtTranslatetext;

  @NonNull
  public final EditText edtTypetext;

  @NonNull
  public final TextView emptytextviewfrombottomheight;

  @NonNull
  public final ImageView imgspeaktotext;

  @NonNull
  public final ConstraintLayout nativsmallads;

  @NonNull
  public final ImageView shareicon;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final TextView speakertxt;

  /**
   * spinnertxtTo is an AppCompatSpinner and spinnertxtfrom a plain Spinner; bind finds both by id,
   * and the declared type sets which methods callers get without a cast.
   */
  @NonNull
  public final AppCompatSpinner spinnertxtTo;

  @NonNull
  public final Spinner spinnertxtfrom;

  @NonNull
  public final FrameLayout texttransltesmalltiveads;

  /**
   * Private, so instances come only from bind, which has already found every view passed in. The
   * argument order must match the call at the end of bind, because many parameters share a type
   * and a swap would still compile.
   */
  private TextTranslateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbart, @NonNull Toolbar appToolbart,
      @NonNull ImageView btnpremuimt, @NonNull ImageButton btnspeakericon,
      @NonNull TextView btntranslate, @NonNull MaterialCardView cardview1,
      @NonNull MaterialCardView cardview2, @NonNull MaterialCardView cardview3,
      @NonNull ImageView comparetext, @NonNull ConstraintLayout containerTransl,
      @NonNull ImageView copyicon, @NonNull TextView copytxt, @NonNull ImageView deleteicon,
      @NonNull TextView deletetxt, @NonNull TextView edtTranslatetext,
      @NonNull EditText edtTypetext, @NonNull TextView emptytextviewfrombottomheight,
      @NonNull ImageView imgspeaktotext, @NonNull ConstraintLayout nativsmallads,
      @NonNull ImageView shareicon, @NonNull TextView sharetext, @NonNull TextView speakertxt,
      @NonNull AppCompatSpinner spinnertxtTo, @NonNull Spinner spinnertxtfrom,
      @NonNull FrameLayout texttransltesmalltiveads) {
    this.rootView = rootView;
    this.actionbart = actionbart;
    this.appToolbart = appToolbart;
    this.btnpremuimt = btnpremuimt;
    this.btnspeakericon = btnspeakericon;
    this.btntranslate = btntranslate;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.comparetext = comparetext;
    this.containerTransl = containerTransl;
    this.copyicon = copyicon;
    this.copytxt = copytxt;
    this.deleteicon = deleteicon;
    this.deletetxt = deletetxt;
    this.edtTranslatetext = edtTranslatetext;
    this.edtTypetext = edtTypetext;
    this.emptytextviewfrombottomheight = emptytextviewfrombottomheight;
    this.imgspeaktotext = imgspeaktotext;
    this.nativsmallads = nativsmallads;
    this.shareicon = shareicon;
    this.sharetext = sharetext;
    this.speakertxt = speakertxt;
    this.spinnertxtTo = spinnertxtTo;
    this.spinnertxtfrom = spinnertxtfrom;
    this.texttransltesmalltiveads = texttransltesmalltiveads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTranslateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, while attachToRoot false leaves
    // the actual add to the explicit check below.
    View root = inflater.inflate(R.layout.text_translate_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. If one of the 24 looked-up children is
   * missing, bind throws a NullPointerException naming that child's resource id; if the root is of
   * another type, the casts throw ClassCastException.
   */
  @NonNull
  public static TextTranslateActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // The order of the lookups decides which id is reported. For example, if both copytxt and
    // sharetext are absent, the block is left at copytxt with id set to R.id.copytxt, so only that
    // name appears and sharetext is never checked.
    missingId: {
      id = R.id.actionbart;
      AppBarLayout actionbart = ViewBindings.findChildViewById(rootView, id);
      if (actionbart == null) {
        break missingId;
      }

      // This id and many below come from com.almefen.text.language.translator.R, not the R
      // imported above. Each must equal the id the inflated layout gave that view, or the lookup
      // returns null and bind fails at this step.
      id = com.almefen.text.language.translator.R.id.app_toolbart;
      Toolbar appToolbart = ViewBindings.findChildViewById(rootView, id);
      if (appToolbart == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnpremuimt;
      ImageView btnpremuimt = ViewBindings.findChildViewById(rootView, id);
      if (btnpremuimt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnspeakericon;
      ImageButton btnspeakericon = ViewBindings.findChildViewById(rootView, id);
      if (btnspeakericon == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btntranslate;
      TextView btntranslate = ViewBindings.findChildViewById(rootView, id);
      if (btntranslate == null) {
        break missingId;
      }

      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.cardview3;
      MaterialCardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.comparetext;
      ImageView comparetext = ViewBindings.findChildViewById(rootView, id);
      if (comparetext == null) {
        break missingId;
      }

      // Not looked up by id: the container is the root itself, cast the same way as in the return
      // below, so it can never be the id reported as missing.
      ConstraintLayout containerTransl = (ConstraintLayout) rootView;

      id = com.almefen.text.language.translator.R.id.copyicon;
      ImageView copyicon = ViewBindings.findChildViewById(rootView, id);
      if (copyicon == null) {
        break missingId;
      }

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

      id = com.almefen.text.language.translator.R.id.edt_translatetext;
      TextView edtTranslatetext = ViewBindings.findChildViewById(rootView, id);
      if (edtTranslatetext == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.edt_typetext;
      EditText edtTypetext = ViewBindings.findChildViewById(rootView, id);
      if (edtTypetext == null) {
        break missingId;
      }

      id = R.id.emptytextviewfrombottomheight;
      TextView emptytextviewfrombottomheight = ViewBindings.findChildViewById(rootView, id);
      if (emptytextviewfrombottomheight == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.imgspeaktotext;
      ImageView imgspeaktotext = ViewBindings.findChildViewById(rootView, id);
      if (imgspeaktotext == null) {
        break missingId;
      }

      id = R.id.nativsmallads;
      ConstraintLayout nativsmallads = ViewBindings.findChildViewById(rootView, id);
      if (nativsmallads == null) {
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

      id = R.id.speakertxt;
      TextView speakertxt = ViewBindings.findChildViewById(rootView, id);
      if (speakertxt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.spinnertxtTo;
      AppCompatSpinner spinnertxtTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnertxtTo == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.spinnertxtfrom;
      Spinner spinnertxtfrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnertxtfrom == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 24 children were found.
      id = com.almefen.text.language.translator.R.id.texttransltesmalltiveads;
      FrameLayout texttransltesmalltiveads = ViewBindings.findChildViewById(rootView, id);
      if (texttransltesmalltiveads == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as containerTransl, so getRoot()
      // and containerTransl refer to the same ConstraintLayout.
      return new TextTranslateActivityBinding((ConstraintLayout) rootView, actionbart, appToolbart,
          btnpremuimt, btnspeakericon, btntranslate, cardview1, cardview2, cardview3, comparetext,
          containerTransl, copyicon, copytxt, deleteicon, deletetxt, edtTranslatetext, edtTypetext,
          emptytextviewfrombottomheight, imgspeaktotext, nativsmallads, shareicon, sharetext,
          speakertxt, spinnertxtTo, spinnertxtfrom, texttransltesmalltiveads);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // rootView's resources do not define the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

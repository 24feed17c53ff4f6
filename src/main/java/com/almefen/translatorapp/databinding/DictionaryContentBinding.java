/*
 * Holds typed references to the dictionary_content layout: a ConstraintLayout root with an
 * AppBarLayout, a Toolbar, an EditText, an ImageButton, five ImageViews, fourteen TextViews, three
 * MaterialCardViews and a FrameLayout. inflate builds the tree and passes it to bind. bind runs
 * twenty-seven lookups by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The ids are spread across two R classes. containerDictionary is not
 * looked up at all but is the root itself, so that field and getRoot return the same object.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class DictionaryContentBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; containerDictionary below points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbard;

  @NonNull
  public final Toolbar appToolbard;

  @NonNull
  public final ImageView btnpremuimd;

  @NonNull
  public final ImageButton btnspeakerdict;

  /**
   * Not found by id: bind assigns the root view here, so this field always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout containerDictionary;

  @NonNull
  public final ImageView copyt;

  @NonNull
  public final ImageView deletet;

  @NonNull
  public final EditText edtTypetexd;

  @NonNull
  public final TextView emptytextviewfrombottomheight;

  @NonNull
  public final FrameLayout nativeAdsD;

  @NonNull
  public final MaterialCardView nativeadsdic;

  @NonNull
  public final TextView searchword;

  @NonNull
  public final ImageView sharet;

  @NonNull
  public final TextView statictxt;

  @NonNull
  public final ImageView stt;

  @NonNull
  public final TextView tcopy;

  @NonNull
  public final TextView tdefinationtext;

  @NonNull
  public final TextView tdefine;

  @NonNull
  public final TextView tdelete;

  @NonNull
  public final TextView texample;

  @NonNull
  public final TextView tresult;

  @NonNull
  public final TextView tshare;

  @NonNull
  public final TextView tspeaker;

  @NonNull
  public final TextView tvexmaple;

  @NonNull
  public final TextView tvorigin;

  @NonNull
  public final TextView txorigin;

  @NonNull
  public final MaterialCardView wordcardview1;

  @NonNull
  public final MaterialCardView wordcardview2;

  /**
   * Private; bind is the only caller and passes the views in this parameter order, so any change
   * to the order must be mirrored in the call in bind.
   */
  private DictionaryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbard, @NonNull Toolbar appToolbard, @NonNull ImageView btnpremuimd,
      @NonNull ImageButton btnspeakerdict, @NonNull ConstraintLayout containerDictionary,
      @NonNull ImageView copyt, @NonNull ImageView deletet, @NonNull EditText edtTypetexd,
      @NonNull TextView emptytextviewfrombottomheight, @NonNull FrameLayout nativeAdsD,
      @NonNull MaterialCardView nativeadsdic, @NonNull TextView searchword, @NonNull ImageView sharet,
      @NonNull TextView statictxt, @NonNull ImageView stt, @NonNull TextView tcopy,
      @NonNull TextView tdefinationtext, @NonNull TextView tdefine, @NonNull TextView tdelete,
      @NonNull TextView texample, @NonNull TextView tresult, @NonNull TextView tshare,
      @NonNull TextView tspeaker, @NonNull TextView tvexmaple, @NonNull TextView tvorigin,
      @NonNull TextView txorigin, @NonNull MaterialCardView wordcardview1,
      @NonNull MaterialCardView wordcardview2) {
    this.rootView = rootView;
    this.actionbard = actionbard;
    this.appToolbard = appToolbard;
    this.btnpremuimd = btnpremuimd;
    this.btnspeakerdict = btnspeakerdict;
    this.containerDictionary = containerDictionary;
    this.copyt = copyt;
    this.deletet = deletet;
    this.edtTypetexd = edtTypetexd;
    this.emptytextviewfrombottomheight = emptytextviewfrombottomheight;
    this.nativeAdsD = nativeAdsD;
    this.nativeadsdic = nativeadsdic;
    this.searchword = searchword;
    this.sharet = sharet;
    this.statictxt = statictxt;
    this.stt = stt;
    this.tcopy = tcopy;
    this.tdefinationtext = tdefinationtext;
    this.tdefine = tdefine;
    this.tdelete = tdelete;
    this.texample = texample;
    this.tresult = tresult;
    this.tshare = tshare;
    this.tspeaker = tspeaker;
    this.tvexmaple = tvexmaple;
    this.tvorigin = tvorigin;
    this.txorigin = txorigin;
    this.wordcardview1 = wordcardview1;
    this.wordcardview2 = wordcardview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static DictionaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false gives the root the parent's layout params while
    // still returning the inflated view, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.dictionary_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root plus twenty-seven ids among its descendants; the lookups run
   * in the order written and stop at the first one not found.
   */
  @NonNull
  public static DictionaryContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionbard;
      // Only views below rootView are searched, and the generic result is assigned without a type
      // check, so a view of another class under this id throws ClassCastException instead of
      // causing a break.
      AppBarLayout actionbard = ViewBindings.findChildViewById(rootView, id);
      if (actionbard == null) {
        break missingId;
      }

      // From here on several ids are read from com.almefen.text.language.translator.R instead of the
      // imported R. Each lookup succeeds only if a view inside this layout carries exactly that id
      // value.
      id = com.almefen.text.language.translator.R.id.app_toolbard;
      Toolbar appToolbard = ViewBindings.findChildViewById(rootView, id);
      if (appToolbard == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnpremuimd;
      ImageView btnpremuimd = ViewBindings.findChildViewById(rootView, id);
      if (btnpremuimd == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.btnspeakerdict;
      ImageButton btnspeakerdict = ViewBindings.findChildViewById(rootView, id);
      if (btnspeakerdict == null) {
        break missingId;
      }

      // The root is cast here, before most lookups. A non-ConstraintLayout root therefore fails at
      // this point with ClassCastException, unless one of the four ids above was already missing.
      ConstraintLayout containerDictionary = (ConstraintLayout) rootView;

      id = com.almefen.text.language.translator.R.id.copyt;
      ImageView copyt = ViewBindings.findChildViewById(rootView, id);
      if (copyt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.deletet;
      ImageView deletet = ViewBindings.findChildViewById(rootView, id);
      if (deletet == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.edt_typetexd;
      EditText edtTypetexd = ViewBindings.findChildViewById(rootView, id);
      if (edtTypetexd == null) {
        break missingId;
      }

      // The next id comes from the imported R again; which R class each lookup uses is set line by
      // line, so a moved lookup keeps its own qualifier.
      id = R.id.emptytextviewfrombottomheight;
      TextView emptytextviewfrombottomheight = ViewBindings.findChildViewById(rootView, id);
      if (emptytextviewfrombottomheight == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.nativeAdsD;
      FrameLayout nativeAdsD = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsD == null) {
        break missingId;
      }

      id = R.id.nativeadsdic;
      MaterialCardView nativeadsdic = ViewBindings.findChildViewById(rootView, id);
      if (nativeadsdic == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.searchword;
      TextView searchword = ViewBindings.findChildViewById(rootView, id);
      if (searchword == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.sharet;
      ImageView sharet = ViewBindings.findChildViewById(rootView, id);
      if (sharet == null) {
        break missingId;
      }

      id = R.id.statictxt;
      TextView statictxt = ViewBindings.findChildViewById(rootView, id);
      if (statictxt == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.stt;
      ImageView stt = ViewBindings.findChildViewById(rootView, id);
      if (stt == null) {
        break missingId;
      }

      id = R.id.tcopy;
      TextView tcopy = ViewBindings.findChildViewById(rootView, id);
      if (tcopy == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.tdefinationtext;
      TextView tdefinationtext = ViewBindings.findChildViewById(rootView, id);
      if (tdefinationtext == null) {
        break missingId;
      }

      id = R.id.tdefine;
      TextView tdefine = ViewBindings.findChildViewById(rootView, id);
      if (tdefine == null) {
        break missingId;
      }

      id = R.id.tdelete;
      TextView tdelete = ViewBindings.findChildViewById(rootView, id);
      if (tdelete == null) {
        break missingId;
      }

      id = R.id.texample;
      TextView texample = ViewBindings.findChildViewById(rootView, id);
      if (texample == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.tresult;
      TextView tresult = ViewBindings.findChildViewById(rootView, id);
      if (tresult == null) {
        break missingId;
      }

      id = R.id.tshare;
      TextView tshare = ViewBindings.findChildViewById(rootView, id);
      if (tshare == null) {
        break missingId;
      }

      id = R.id.tspeaker;
      TextView tspeaker = ViewBindings.findChildViewById(rootView, id);
      if (tspeaker == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.tvexmaple;
      TextView tvexmaple = ViewBindings.findChildViewById(rootView, id);
      if (tvexmaple == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.tvorigin;
      TextView tvorigin = ViewBindings.findChildViewById(rootView, id);
      if (tvorigin == null) {
        break missingId;
      }

      id = R.id.txorigin;
      TextView txorigin = ViewBindings.findChildViewById(rootView, id);
      if (txorigin == null) {
        break missingId;
      }

      id = R.id.wordcardview1;
      MaterialCardView wordcardview1 = ViewBindings.findChildViewById(rootView, id);
      if (wordcardview1 == null) {
        break missingId;
      }

      id = com.almefen.text.language.translator.R.id.wordcardview2;
      MaterialCardView wordcardview2 = ViewBindings.findChildViewById(rootView, id);
      if (wordcardview2 == null) {
        break missingId;
      }

      // The root already passed the cast for containerDictionary, so this cast cannot fail, and
      // the same object goes in as both rootView and containerDictionary.
      return new DictionaryContentBinding((ConstraintLayout) rootView, actionbard, appToolbard,
          btnpremuimd, btnspeakerdict, containerDictionary, copyt, deletet, edtTypetexd,
          emptytextviewfrombottomheight, nativeAdsD, nativeadsdic, searchword, sharet, statictxt,
          stt, tcopy, tdefinationtext, tdefine, tdelete, texample, tresult, tshare, tspeaker,
          tvexmaple, tvorigin, txorigin, wordcardview1, wordcardview2);
    }
    // id holds the last id tried, which is the one not found; getResourceName resolves it against
    // this view's Resources and throws Resources.NotFoundException instead if they have no such
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

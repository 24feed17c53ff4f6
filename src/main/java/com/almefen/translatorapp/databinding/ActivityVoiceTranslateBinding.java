/*
 * Wraps the inflated activity_voice_translate layout in an object whose final fields hold the root
 * ConstraintLayout and eight child views, so callers reach them without doing their own lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds each child by
 * id in a fixed order and passes them all to the private constructor. If any child is not found,
 * bind throws instead of building a partial object, so every public field is non-null once an
 * instance exists.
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

import com.google.android.material.card.MaterialCardView;
import com.almefen.translatorapp.R;

public final class ActivityVoiceTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardbottom;

  @NonNull
  public final ImageView compareimg;

  @NonNull
  public final Toolbar toolbar;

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
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null. Several arguments share a type, so a swapped order would still compile.
   */
  private ActivityVoiceTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardbottom, @NonNull ImageView compareimg,
      @NonNull Toolbar toolbar, @NonNull TextView txtinput, @NonNull TextView txtoutput,
      @NonNull RecyclerView vcRecyclerview, @NonNull ImageView voiceinput,
      @NonNull ImageView voiceoutput) {
    this.rootView = rootView;
    this.cardbottom = cardbottom;
    this.compareimg = compareimg;
    this.toolbar = toolbar;
    this.txtinput = txtinput;
    this.txtoutput = txtoutput;
    this.vcRecyclerview = vcRecyclerview;
    this.voiceinput = voiceinput;
    this.voiceoutput = voiceoutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received; it is set once and never reassigned.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    // Use the three-argument form when the view's eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so inflate returns the inflated
    // root rather than the parent, and bind needs that root. When parent is given, it still
    // supplies layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_voice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardbottom;
      MaterialCardView cardbottom = ViewBindings.findChildViewById(rootView, id);
      if (cardbottom == null) {
        break missingId;
      }

      // This id and several below come from com.almefen.text.language.translator.R, not the imported
      // R. Each must name a view present in this layout, or bind() throws for it.
      id = com.almefen.text.language.translator.R.id.compareimg;
      ImageView compareimg = ViewBindings.findChildViewById(rootView, id);
      if (compareimg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, even
      // when all eight children were found.
      return new ActivityVoiceTranslateBinding((ConstraintLayout) rootView, cardbottom, compareimg,
          toolbar, txtinput, txtoutput, vcRecyclerview, voiceinput, voiceoutput);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if compareimg
    // is absent, the message ends with its resource name in package:id/compareimg form, and
    // toolbar and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

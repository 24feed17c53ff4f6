/*
 * Binds the dailog_setting layout to its root ConstraintLayout and seven children: a toolbar, two
 * seek bars, three text views and an image button. Both inflate overloads feed the inflated root
 * to bind. bind checks each id in field order and throws at the first one it cannot find. All
 * fields are final and set only through the private constructor, so a returned object never lacks
 * a view.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

public final class DailogSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: if the layout has no view with this id, bind throws rather
   * than leaving the field null.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final AppCompatImageButton imgpitch;

  @NonNull
  public final SeekBar seekbarpitch;

  @NonNull
  public final SeekBar seekbarspeed;

  @NonNull
  public final Toolbar toolbarsetting;

  @NonNull
  public final TextView txtpitch;

  @NonNull
  public final TextView txtspeed;

  /**
   * Two SeekBars and three TextViews share types, so argument order must follow the field list;
   * swapping seekbarpitch and seekbarspeed would compile but bind each to the other's view.
   */
  private DailogSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull AppCompatImageButton imgpitch, @NonNull SeekBar seekbarpitch,
      @NonNull SeekBar seekbarspeed, @NonNull Toolbar toolbarsetting, @NonNull TextView txtpitch,
      @NonNull TextView txtspeed) {
    this.rootView = rootView;
    this.empty = empty;
    this.imgpitch = imgpitch;
    this.seekbarpitch = seekbarpitch;
    this.seekbarspeed = seekbarspeed;
    this.toolbarsetting = toolbarsetting;
    this.txtpitch = txtpitch;
    this.txtspeed = txtspeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root for bind rather than the parent.
    // When parent is given, it still provides layout parameters, and a true attachToParent then
    // adds the view by hand.
    View root = inflater.inflate(R.layout.dailog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imgpitch;
      AppCompatImageButton imgpitch = ViewBindings.findChildViewById(rootView, id);
      if (imgpitch == null) {
        break missingId;
      }

      // seekbarpitch is the only id here taken from com.almefen.text.language.translator.R. The rest
      // use the imported R, and each must match the id in the layout.
      id = com.almefen.text.language.translator.R.id.seekbarpitch;
      SeekBar seekbarpitch = ViewBindings.findChildViewById(rootView, id);
      if (seekbarpitch == null) {
        break missingId;
      }

      id = R.id.seekbarspeed;
      SeekBar seekbarspeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarspeed == null) {
        break missingId;
      }

      id = R.id.toolbarsetting;
      Toolbar toolbarsetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarsetting == null) {
        break missingId;
      }

      id = R.id.txtpitch;
      TextView txtpitch = ViewBindings.findChildViewById(rootView, id);
      if (txtpitch == null) {
        break missingId;
      }

      id = R.id.txtspeed;
      TextView txtspeed = ViewBindings.findChildViewById(rootView, id);
      if (txtspeed == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DailogSettingBinding((ConstraintLayout) rootView, empty, imgpitch, seekbarpitch,
          seekbarspeed, toolbarsetting, txtpitch, txtspeed);
    }
    // id names the first lookup that failed. For example, if txtpitch is absent but every earlier
    // view is present, the message names txtpitch and txtspeed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

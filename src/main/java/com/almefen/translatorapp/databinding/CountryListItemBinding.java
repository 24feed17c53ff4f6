/*
 * Binds country_list_item, a layout with a ConstraintLayout root and a single text view,
 * tv_country. It follows the same steps as CountryListBinding, differing only in the layout and
 * the id. The three-argument inflate with a parent and false applies that parent's layout
 * parameters to the root without attaching it.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  /**
   * Called only from bind once tv_country was found, so both fields are non-null.
   */
  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout parameters, which matters when the row is
    // placed in a container that relies on them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false; if attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a ConstraintLayout.
      return new CountryListItemBinding((ConstraintLayout) rootView, tvCountry);
    }
    // tv_country is the only lookup, so the exception reached here always names tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

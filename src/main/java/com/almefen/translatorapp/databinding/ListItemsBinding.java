/*
 * Holds typed references to the list_items layout: a MaterialCardView root containing a
 * RecyclerView, a SearchView and a Toolbar. inflate builds the tree and hands it to bind. bind
 * finds the three children by id, in order, and either returns the binding or throws with the
 * resource name of the first id not found.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almefen.text.language.translator.R;

public final class ListItemsBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a MaterialCardView, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvCountrylist;

  @NonNull
  public final SearchView searchtxt;

  @NonNull
  public final Toolbar toolbar;

  private ListItemsBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView rvCountrylist,
      @NonNull SearchView searchtxt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCountrylist = rvCountrylist;
    this.searchtxt = searchtxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is attached nowhere.
   */
  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.almefen.translatorapp.R, while the rv_countrylist and searchtxt ids
    // come from the imported com.almefen.text.language.translator.R.
    View root = inflater.inflate(com.almefen.translatorapp.R.layout.list_items, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a MaterialCardView root with the three ids below it, checked in the order written.
   */
  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_countrylist;
      RecyclerView rvCountrylist = ViewBindings.findChildViewById(rootView, id);
      if (rvCountrylist == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      SearchView searchtxt = ViewBindings.findChildViewById(rootView, id);
      if (searchtxt == null) {
        break missingId;
      }

      // Unlike the two ids above, this id is read from com.almefen.translatorapp.R.
      id = com.almefen.translatorapp.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after all three
      // lookups succeed.
      return new ListItemsBinding((MaterialCardView) rootView, rvCountrylist, searchtxt, toolbar);
    }
    // id still names the lookup that failed, so the message points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

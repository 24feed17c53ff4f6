/*
 * Inflates activity_dictionary and resolves its views that have ids into final fields in a single
 * bind call, which either returns a complete binding or throws. inflate always inflates without
 * attaching and adds the root itself when attachToParent is set. bind then looks up each required
 * child in turn.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.almefen.translatorapp.R;

/**
 * Binding for R.layout.activity_dictionary. drawerLayoutd is the root; the included
 * dictionary_content has no id, so it gets no field.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewd;

  @NonNull
  public final ImageButton dictohomeid;

  @NonNull
  public final DrawerLayout drawerLayoutd;

  @NonNull
  public final NavigationView navViewd;

  private ActivityDictionaryBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewd, @NonNull ImageButton dictohomeid,
      @NonNull DrawerLayout drawerLayoutd, @NonNull NavigationView navViewd) {
    this.rootView = rootView;
    this.bottomNavigationViewd = bottomNavigationViewd;
    this.dictohomeid = dictohomeid;
    this.drawerLayoutd = drawerLayoutd;
    this.navViewd = navViewd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the layout's own root; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigationViewd;
      // findChildViewById searches only below rootView; the first missing id jumps straight to the
      // throw.
      BottomNavigationView bottomNavigationViewd = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewd == null) {
        break missingId;
      }

      id = R.id.dictohomeid;
      ImageButton dictohomeid = ViewBindings.findChildViewById(rootView, id);
      if (dictohomeid == null) {
        break missingId;
      }

      // The root itself, so it is not looked up and cannot be missing.
      DrawerLayout drawerLayoutd = (DrawerLayout) rootView;

      id = R.id.nav_viewd;
      NavigationView navViewd = ViewBindings.findChildViewById(rootView, id);
      if (navViewd == null) {
        break missingId;
      }

      // rootView and drawerLayoutd are the same object.
      return new ActivityDictionaryBinding((DrawerLayout) rootView, bottomNavigationViewd,
          dictohomeid, drawerLayoutd, navViewd);
    }
    // Example: if nav_viewd is absent, id still holds R.id.nav_viewd, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the three views of the phrase book name layout, whose root is a
 * DrawerLayout. The inflate methods inflate R.layout.activity_phrase_book_name and hand the root
 * to bind, which also accepts a root inflated elsewhere. Only two views are looked up, because the
 * drawer field is the root itself. The binding is built only when both are found.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.almefen.translatorapp.R;

/**
 * Binding for R.layout.activity_phrase_book_name. drawerPhrasebook is the root; the included
 * phrasebook_items has no id, so it gets no field.
 */
public final class ActivityPhraseBookNameBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewp;

  /**
   * Same object as rootView and getRoot(), because bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerPhrasebook;

  @NonNull
  public final NavigationView navViewp;

  private ActivityPhraseBookNameBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewp, @NonNull DrawerLayout drawerPhrasebook,
      @NonNull NavigationView navViewp) {
    this.rootView = rootView;
    this.bottomNavigationViewp = bottomNavigationViewp;
    this.drawerPhrasebook = drawerPhrasebook;
    this.navViewp = navViewp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. With attachToParent true, addView needs that parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_phrase_book_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the cast below, so if this view is absent, a root that is not a
      // DrawerLayout still reports the missing bottomNavigationViewp first.
      id = R.id.bottomNavigationViewp;
      BottomNavigationView bottomNavigationViewp = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewp == null) {
        break missingId;
      }

      // The root itself, so it is not looked up and cannot be missing.
      DrawerLayout drawerPhrasebook = (DrawerLayout) rootView;

      id = R.id.nav_viewp;
      NavigationView navViewp = ViewBindings.findChildViewById(rootView, id);
      if (navViewp == null) {
        break missingId;
      }

      return new ActivityPhraseBookNameBinding((DrawerLayout) rootView, bottomNavigationViewp,
          drawerPhrasebook, navViewp);
    }
    // Names the single id that failed, such as package:id/nav_viewp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

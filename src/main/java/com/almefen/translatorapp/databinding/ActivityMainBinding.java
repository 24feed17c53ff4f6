/*
 * Gives typed, final references to four views of the text translation layout. Both inflate methods
 * inflate R.layout.activity_main and pass the root to bind, which may also be given a root
 * inflated elsewhere. bind checks the required ids one after another and constructs the binding
 * only when all are found; otherwise it throws, so its fields are never null.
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
 * Binding for R.layout.activity_main, the text translation screen. drawerTexttranslate is the root;
 * the included text_translate_activity has no id, so it gets no field.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewt;

  /**
   * Holds the same root object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerTexttranslate;

  @NonNull
  public final NavigationView navViewt;

  @NonNull
  public final ImageButton voiceimgbtn;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewt,
      @NonNull DrawerLayout drawerTexttranslate, @NonNull NavigationView navViewt,
      @NonNull ImageButton voiceimgbtn) {
    this.rootView = rootView;
    this.bottomNavigationViewt = bottomNavigationViewt;
    this.drawerTexttranslate = drawerTexttranslate;
    this.navViewt = navViewt;
    this.voiceimgbtn = voiceimgbtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent supplies LayoutParams without the view being added. The
    // addView below does the attaching and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if bottomNavigationViewt and nav_viewt are both absent, the
      // error names bottomNavigationViewt.
      id = R.id.bottomNavigationViewt;
      BottomNavigationView bottomNavigationViewt = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewt == null) {
        break missingId;
      }

      // The root itself, so it is not looked up and cannot be missing.
      DrawerLayout drawerTexttranslate = (DrawerLayout) rootView;

      id = R.id.nav_viewt;
      NavigationView navViewt = ViewBindings.findChildViewById(rootView, id);
      if (navViewt == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so this is the same id the home
      // binding looks up.
      id = R.id.voiceimgbtn;
      ImageButton voiceimgbtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceimgbtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationViewt,
          drawerTexttranslate, navViewt, voiceimgbtn);
    }
    // getResourceName turns the int id into package:id/name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

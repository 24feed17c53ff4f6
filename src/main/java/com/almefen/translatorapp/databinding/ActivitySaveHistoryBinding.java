/*
 * Gives typed, final references to a Button, a RecyclerView and a Toolbar of the save-history
 * layout, whose root is a LinearLayout. The inflate methods inflate R.layout.activity_save_history
 * and pass the root to bind. bind checks the three ids in order and builds the binding only when
 * all are found, so its fields are never null.
 */
package com.almefen.translatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.translatorapp.R;

/**
 * Binding for R.layout.activity_save_history.
 */
public final class ActivitySaveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteallbtn;

  @NonNull
  public final RecyclerView rvSavehistory;

  @NonNull
  public final Toolbar toolbarsavehistory;

  private ActivitySaveHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button deleteallbtn,
      @NonNull RecyclerView rvSavehistory, @NonNull Toolbar toolbarsavehistory) {
    this.rootView = rootView;
    this.deleteallbtn = deleteallbtn;
    this.rvSavehistory = rvSavehistory;
    this.toolbarsavehistory = toolbarsavehistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself. With attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with every view absent, the error names
      // deleteallbtn.
      id = R.id.deleteallbtn;
      Button deleteallbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteallbtn == null) {
        break missingId;
      }

      id = R.id.rv_savehistory;
      RecyclerView rvSavehistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSavehistory == null) {
        break missingId;
      }

      id = R.id.toolbarsavehistory;
      Toolbar toolbarsavehistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarsavehistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so another root
      // type throws ClassCastException here.
      return new ActivitySaveHistoryBinding((LinearLayout) rootView, deleteallbtn, rvSavehistory,
          toolbarsavehistory);
    }
    // For a missing list, getResourceName gives package:id/rv_savehistory, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

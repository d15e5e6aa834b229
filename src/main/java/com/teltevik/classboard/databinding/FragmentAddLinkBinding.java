/*
 * Wraps the views of the fragment_add_link layout as typed fields so callers do not repeat ID
 * lookups. Callers either inflate the layout with one of the inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which finds each required child by ID, casts the
 * root to ConstraintLayout and throws if any child is absent. An instance only holds these
 * references and does no work of its own.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentAddLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addLinkBtn;

  @NonNull
  public final LinearLayout addLinkLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout linkTitle;

  @NonNull
  public final TextInputLayout linkUrl;

  @NonNull
  public final Toolbar toolBar;

  private FragmentAddLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button addLinkBtn,
      @NonNull LinearLayout addLinkLayout, @NonNull ImageView backButton,
      @NonNull TextInputLayout linkTitle, @NonNull TextInputLayout linkUrl,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.addLinkBtn = addLinkBtn;
    this.addLinkLayout = addLinkLayout;
    this.backButton = backButton;
    this.linkTitle = linkTitle;
    this.linkUrl = linkUrl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but a non-null parent still supplies layout params
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_link, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLinkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in a fixed order, so if add_link_btn and link_url are both absent, only
    // add_link_btn is named.
    missingId: {
      id = R.id.add_link_btn;
      Button addLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLinkBtn == null) {
        break missingId;
      }

      id = R.id.add_link_layout;
      LinearLayout addLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLinkLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextInputLayout linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_url;
      TextInputLayout linkUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAddLinkBinding((ConstraintLayout) rootView, addLinkBtn, addLinkLayout,
          backButton, linkTitle, linkUrl, toolBar);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

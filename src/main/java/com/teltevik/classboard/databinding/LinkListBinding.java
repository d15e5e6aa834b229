/*
 * Holds the views of one link_list card: a title text, a link text, the inner ConstraintLayout and
 * the card root. inflate produces the tree and bind resolves children by ID, in the order
 * click_link, link_title, parent_layout, stopping at the first one missing. The public parent
 * field and getRoot return the same MaterialCardView.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.teltevik.classboard.R;

public final class LinkListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView clickLink;

  @NonNull
  public final TextView linkTitle;

  /**
   * Not looked up by ID: bind assigns the cast root here, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final ConstraintLayout parentLayout;

  private LinkListBinding(@NonNull MaterialCardView rootView, @NonNull TextView clickLink,
      @NonNull TextView linkTitle, @NonNull MaterialCardView parent,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.clickLink = clickLink;
    this.linkTitle = linkTitle;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params for the card; it is attached by addView only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.click_link;
      TextView clickLink = ViewBindings.findChildViewById(rootView, id);
      if (clickLink == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView but has both text
      // views throws ClassCastException here, before parent_layout is checked.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new LinkListBinding((MaterialCardView) rootView, clickLink, linkTitle, parent,
          parentLayout);
    }
    // id still holds the ID of the lookup that failed, for example R.id.link_title when the link
    // text exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

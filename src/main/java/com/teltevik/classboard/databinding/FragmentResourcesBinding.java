/*
 * Inflates the resources layout, whose root is a CoordinatorLayout, and keeps eight of its views
 * as non-null final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind checks each id in order and builds the instance only when all eight are found. The first id
 * with no matching view is named in a thrown NullPointerException, so callers never have to
 * null-check these fields.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentResourcesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addALinkButton;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView instructionToUser;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final TextView noLink;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextInputLayout searchLink;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order must match the call in bind. Three parameters are plain TextView, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentResourcesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addALinkButton, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextView instructionToUser, @NonNull RecyclerView linkRecyclerView,
      @NonNull TextView noLink, @NonNull TextView noResult, @NonNull TextInputLayout searchLink,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addALinkButton = addALinkButton;
    this.emptyStateLayout = emptyStateLayout;
    this.instructionToUser = instructionToUser;
    this.linkRecyclerView = linkRecyclerView;
    this.noLink = noLink;
    this.noResult = noResult;
    this.searchLink = searchLink;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params are left for whatever container adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. false keeps the
    // returned view as the layout's root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break skips the constructor. id then still holds the first id that had
    // no view, and the code after the block reports it.
    missingId: {
      id = R.id.add_a_link_button;
      FloatingActionButton addALinkButton = ViewBindings.findChildViewById(rootView, id);
      if (addALinkButton == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.instruction_to_user;
      TextView instructionToUser = ViewBindings.findChildViewById(rootView, id);
      if (instructionToUser == null) {
        break missingId;
      }

      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_link;
      TextView noLink = ViewBindings.findChildViewById(rootView, id);
      if (noLink == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.search_link;
      TextInputLayout searchLink = ViewBindings.findChildViewById(rootView, id);
      if (searchLink == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, so the constant follows the layout's
      // id exactly. Renaming it in the layout changes this name.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentResourcesBinding((CoordinatorLayout) rootView, addALinkButton,
          emptyStateLayout, instructionToUser, linkRecyclerView, noLink, noResult, searchLink,
          swipeRefresh);
    }
    // The error reports the resource name, not the raw integer, so a missing view can be matched
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

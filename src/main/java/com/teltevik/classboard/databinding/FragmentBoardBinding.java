/*
 * Binds the fragment_board layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * labels, containers and two RecyclerViews. The inflate overloads build the view tree from the
 * layout, and bind then resolves every child by ID and builds the instance. Unlike most fields,
 * swipeRefresh is not looked up: it is the root itself, so the field and getRoot return the same
 * object. A missing child, or a root of the wrong type, fails in bind rather than later when a
 * field is used.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.teltevik.classboard.R;

public final class FragmentBoardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView boardName;

  @NonNull
  public final MaterialCardView chipLabel;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView instructionToUser;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView noPost;

  @NonNull
  public final RecyclerView otherInfo;

  @NonNull
  public final TextView othersLabel;

  @NonNull
  public final RecyclerView pinnedInfo;

  @NonNull
  public final TextView pinnedLabel;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout top;

  private FragmentBoardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView boardName,
      @NonNull MaterialCardView chipLabel, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextView instructionToUser, @NonNull TextView memberType, @NonNull TextView noPost,
      @NonNull RecyclerView otherInfo, @NonNull TextView othersLabel,
      @NonNull RecyclerView pinnedInfo, @NonNull TextView pinnedLabel,
      @NonNull ConstraintLayout recyclerLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.boardName = boardName;
    this.chipLabel = chipLabel;
    this.emptyStateLayout = emptyStateLayout;
    this.instructionToUser = instructionToUser;
    this.memberType = memberType;
    this.noPost = noPost;
    this.otherInfo = otherInfo;
    this.othersLabel = othersLabel;
    this.pinnedInfo = pinnedInfo;
    this.pinnedLabel = pinnedLabel;
    this.recyclerLayout = recyclerLayout;
    this.swipeRefresh = swipeRefresh;
    this.top = top;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater always returns the layout's own root;
    // attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_board, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Twelve child lookups run in this fixed order; the first absent one stops the rest, and id
    // keeps the value of that failed lookup.
    missingId: {
      id = R.id.board_name;
      TextView boardName = ViewBindings.findChildViewById(rootView, id);
      if (boardName == null) {
        break missingId;
      }

      id = R.id.chip_label;
      MaterialCardView chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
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

      id = R.id.member_type;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.no_post;
      TextView noPost = ViewBindings.findChildViewById(rootView, id);
      if (noPost == null) {
        break missingId;
      }

      id = R.id.other_info;
      RecyclerView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.others_label;
      TextView othersLabel = ViewBindings.findChildViewById(rootView, id);
      if (othersLabel == null) {
        break missingId;
      }

      id = R.id.pinned_info;
      RecyclerView pinnedInfo = ViewBindings.findChildViewById(rootView, id);
      if (pinnedInfo == null) {
        break missingId;
      }

      id = R.id.pinned_label;
      TextView pinnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLabel == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      ConstraintLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // No lookup here because the root is the refresh view itself; the cast sits between lookups,
      // so with a wrong root type the lookups before it still run, but top is never checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast again for the private
      // root, giving the same object as swipeRefresh.
      return new FragmentBoardBinding((SwipeRefreshLayout) rootView, boardName, chipLabel,
          emptyStateLayout, instructionToUser, memberType, noPost, otherInfo, othersLabel,
          pinnedInfo, pinnedLabel, recyclerLayout, swipeRefresh, top);
    }
    // Builds the message from the resource name, e.g. a missing top view is reported by its
    // package:type/entry name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

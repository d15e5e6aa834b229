/*
 * Binds the fragment_board_members layout, rooted at a SwipeRefreshLayout, to typed fields: a back
 * button, a toolbar, a RecyclerView of members and the text views of a "you" section. The inflate
 * overloads turn the layout into views and pass the root to bind, which resolves each child by ID
 * and throws if one is absent. The swipeRefresh field is the root cast to its type rather than a
 * looked-up child, so it and getRoot refer to one object.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class FragmentBoardMembersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView boardMembers;

  @NonNull
  public final TextView memberRole;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout youLayout;

  @NonNull
  public final TextView youText;

  @NonNull
  public final TextView yourEmailAddress;

  private FragmentBoardMembersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView boardMembers,
      @NonNull TextView memberRole, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolBar, @NonNull ConstraintLayout youLayout, @NonNull TextView youText,
      @NonNull TextView yourEmailAddress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boardMembers = boardMembers;
    this.memberRole = memberRole;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.youLayout = youLayout;
    this.youText = youText;
    this.yourEmailAddress = yourEmailAddress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the container; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_board_members, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardMembersBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Seven child lookups run in this order, with the root cast placed after member_role; the
    // first missing view ends the block with id still set to it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.board_members;
      RecyclerView boardMembers = ViewBindings.findChildViewById(rootView, id);
      if (boardMembers == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = ViewBindings.findChildViewById(rootView, id);
      if (memberRole == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout throws ClassCastException here, after the first
      // three lookups have passed and before tool_bar is looked up.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.you_layout;
      ConstraintLayout youLayout = ViewBindings.findChildViewById(rootView, id);
      if (youLayout == null) {
        break missingId;
      }

      id = R.id.you_text;
      TextView youText = ViewBindings.findChildViewById(rootView, id);
      if (youText == null) {
        break missingId;
      }

      id = R.id.your_email_address;
      TextView yourEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (yourEmailAddress == null) {
        break missingId;
      }

      // Only reached when every lookup has found its view, so every field of the new instance is
      // non-null.
      return new FragmentBoardMembersBinding((SwipeRefreshLayout) rootView, backButton, boardMembers,
          memberRole, swipeRefresh, toolBar, youLayout, youText, yourEmailAddress);
    }
    // Converts the failed numeric ID to its package:type/entry name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

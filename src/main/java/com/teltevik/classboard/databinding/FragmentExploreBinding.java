/*
 * Binds the explore screen's views, the two board buttons, the title and prompt texts and the
 * settings icon, to final fields. inflate creates the tree from R.layout.fragment_explore and
 * calls bind on its root. bind resolves five ids in order and builds the binding through the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teltevik.classboard.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createABoard;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView goToSettings;

  @NonNull
  public final TextView instructionPrompt;

  @NonNull
  public final MaterialButton joinABoard;

  /**
   * Reached only from bind once all five views are found, so no field is null.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createABoard, @NonNull TextView emptyTitle,
      @NonNull ImageView goToSettings, @NonNull TextView instructionPrompt,
      @NonNull MaterialButton joinABoard) {
    this.rootView = rootView;
    this.createABoard = createABoard;
    this.emptyTitle = emptyTitle;
    this.goToSettings = goToSettings;
    this.instructionPrompt = instructionPrompt;
    this.joinABoard = joinABoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attaching requires a non-null parent, and the view is added before bind validates the ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The first null lookup leaves the block for the throw; with both go_to_settings and
    // join_a_board missing, the message names go_to_settings.
    missingId: {
      id = R.id.create_a_board;
      MaterialButton createABoard = ViewBindings.findChildViewById(rootView, id);
      if (createABoard == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.go_to_settings;
      ImageView goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.instruction_prompt;
      TextView instructionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (instructionPrompt == null) {
        break missingId;
      }

      id = R.id.join_a_board;
      MaterialButton joinABoard = ViewBindings.findChildViewById(rootView, id);
      if (joinABoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentExploreBinding((ConstraintLayout) rootView, createABoard, emptyTitle,
          goToSettings, instructionPrompt, joinABoard);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

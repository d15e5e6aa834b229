/*
 * Binds the edit-board-name screen's views to final fields. inflate creates the tree from
 * R.layout.fragment_edit_class_board_name and forwards its root to bind, which finds five children
 * by id in declaration order and builds the binding through the private constructor. A missing id
 * stops bind with a NullPointerException that names the first id not found, so a returned binding
 * always has every field filled.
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

public final class FragmentEditClassBoardNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout boardName;

  @NonNull
  public final Button changeName;

  @NonNull
  public final LinearLayout changeNameBtnLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Reached only from bind once all five lookups succeeded.
   */
  private FragmentEditClassBoardNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextInputLayout boardName,
      @NonNull Button changeName, @NonNull LinearLayout changeNameBtnLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boardName = boardName;
    this.changeName = changeName;
    this.changeNameBtnLayout = changeNameBtnLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditClassBoardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditClassBoardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; the
    // parent, if any, only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fragment_edit_class_board_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditClassBoardNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in field order and the first null jumps out of this block; for example, a layout
    // without change_name reports that id even if tool_bar is also absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.board_name;
      TextInputLayout boardName = ViewBindings.findChildViewById(rootView, id);
      if (boardName == null) {
        break missingId;
      }

      id = R.id.change_name;
      Button changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_name_btn_layout;
      LinearLayout changeNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameBtnLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new FragmentEditClassBoardNameBinding((ConstraintLayout) rootView, backButton,
          boardName, changeName, changeNameBtnLayout, toolBar);
    }
    // Converts the id of the failed lookup into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

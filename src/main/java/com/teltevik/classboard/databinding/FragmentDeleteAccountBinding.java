/*
 * Holds typed references to the views of the delete-account screen, so callers reach each widget
 * through a field instead of a lookup. The static inflate methods build the view tree from
 * R.layout.fragment_delete_account and pass its root to bind; bind can also be called directly on
 * a tree that already exists. bind looks up ten child views by id in a fixed order and hands them,
 * with the root, to the private constructor, so every public field is set once and holds a found
 * view. If any id is absent, bind throws a NullPointerException naming that id and returns no
 * binding.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts it to ConstraintLayout, so the
   * layout must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final LinearLayout deleteBtnLayout;

  @NonNull
  public final TextView enterPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final ConstraintLayout readGuideLayout;

  @NonNull
  public final TextView readGuideText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final ImageView warningIcon;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button deleteAccount,
      @NonNull LinearLayout deleteBtnLayout, @NonNull TextView enterPassword,
      @NonNull TextInputLayout password, @NonNull ConstraintLayout readGuideLayout,
      @NonNull TextView readGuideText, @NonNull Toolbar toolBar, @NonNull TextView toolBarText,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteAccount = deleteAccount;
    this.deleteBtnLayout = deleteBtnLayout;
    this.enterPassword = enterPassword;
    this.password = password;
    this.readGuideLayout = readGuideLayout;
    this.readGuideText = readGuideText;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build the root's
    // layout parameters, while still returning the layout's own root; with true it would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // With attachToParent true, parent must be non-null; the view is added before bind runs, so a
    // missing id still throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and only a run
    // with all ten views found reaches the return. Because lookups follow field order, the first
    // absent id is the one reported: if both tool_bar and warning_icon are missing, the message
    // names tool_bar.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.delete_account;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.delete_btn_layout;
      LinearLayout deleteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnLayout == null) {
        break missingId;
      }

      id = R.id.enter_password;
      TextView enterPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.read_guide_layout;
      ConstraintLayout readGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (readGuideLayout == null) {
        break missingId;
      }

      id = R.id.read_guide_text;
      TextView readGuideText = ViewBindings.findChildViewById(rootView, id);
      if (readGuideText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_text;
      TextView toolBarText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarText == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, backButton,
          deleteAccount, deleteBtnLayout, enterPassword, password, readGuideLayout, readGuideText,
          toolBar, toolBarText, warningIcon);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // full name such as package:id/back_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

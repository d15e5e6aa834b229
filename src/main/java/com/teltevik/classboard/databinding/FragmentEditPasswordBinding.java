/*
 * Collects the views of the change-password screen into final fields, with one input layout for
 * the old password and one for the new. inflate creates the tree from
 * R.layout.fragment_edit_password and forwards the root to bind. bind queries six ids in
 * declaration order, stopping at the first that finds nothing, and either builds the binding
 * through the private constructor or throws a NullPointerException naming the missing id. Callers
 * thus never see a binding with an absent view.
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

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final LinearLayout changePasswordBtnLayout;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout oldPassword;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only by bind after every lookup returned a view, which keeps each public field
   * non-null.
   */
  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button changePassword,
      @NonNull LinearLayout changePasswordBtnLayout, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout oldPassword, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changePassword = changePassword;
    this.changePasswordBtnLayout = changePasswordBtnLayout;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, which bind needs; the
    // parent, when given, only shapes the root's layout parameters until addView.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    // Attaching requires a non-null parent; the add happens before bind, so a layout missing an id
    // is already attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A null from any lookup leaves this block and reaches the throw; only when all six views are
    // found does the return run. The first missing id in field order is reported, so a missing
    // new_password hides a missing old_password.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_password;
      Button changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_password_btn_layout;
      LinearLayout changePasswordBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtnLayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputLayout oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, backButton,
          changePassword, changePasswordBtnLayout, newPassword, oldPassword, toolBar);
    }
    // Resolves the numeric id from the failed step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

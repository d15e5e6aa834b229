/*
 * Binds the fragment_change_email layout to typed fields: a back button, a toolbar, two
 * TextInputLayout fields and a button inside a LinearLayout. Callers inflate through the inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which looks up the six
 * children by ID, casts the root to ConstraintLayout and throws if a child is absent. After
 * construction the fields never change, since all of them are final.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contResetEmailLayout;

  @NonNull
  public final TextInputLayout currentUserEmail;

  @NonNull
  public final TextInputLayout newUserEmail;

  @NonNull
  public final Button resetEmail;

  @NonNull
  public final Toolbar toolBar;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout contResetEmailLayout,
      @NonNull TextInputLayout currentUserEmail, @NonNull TextInputLayout newUserEmail,
      @NonNull Button resetEmail, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contResetEmailLayout = contResetEmailLayout;
    this.currentUserEmail = currentUserEmail;
    this.newUserEmail = newUserEmail;
    this.resetEmail = resetEmail;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the root, not the container, is returned; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Lookups follow a fixed order starting at back_button; when several views are absent, only
    // the earliest in this order is named.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cont_reset_email_layout;
      LinearLayout contResetEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contResetEmailLayout == null) {
        break missingId;
      }

      id = R.id.current_user_email;
      TextInputLayout currentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentUserEmail == null) {
        break missingId;
      }

      id = R.id.new_user_email;
      TextInputLayout newUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (newUserEmail == null) {
        break missingId;
      }

      id = R.id.reset_email;
      Button resetEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetEmail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // type.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, backButton,
          contResetEmailLayout, currentUserEmail, newUserEmail, resetEmail, toolBar);
    }
    // The failed ID is rendered as its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

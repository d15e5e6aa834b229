/*
 * Binds the remove_member_confirmation layout, a LinearLayout root with a cancel button and a
 * button that confirms removing the user. inflate creates the views and hands the root to bind.
 * bind finds both buttons by ID, or throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class RemoveMemberConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelActionButton;

  @NonNull
  public final Button removeUserFromBoard;

  /**
   * Private, so every instance comes from bind with both buttons present.
   */
  private RemoveMemberConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelActionButton, @NonNull Button removeUserFromBoard) {
    this.rootView = rootView;
    this.cancelActionButton = cancelActionButton;
    this.removeUserFromBoard = removeUserFromBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater; the addView
    // below does that, and only when it is asked to, with a non-null parent.
    View root = inflater.inflate(R.layout.remove_member_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveMemberConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancel_action_button is looked up first, so when both buttons are missing the message names
    // it rather than remove_user_from_board.
    missingId: {
      id = R.id.cancel_action_button;
      Button cancelActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionButton == null) {
        break missingId;
      }

      id = R.id.remove_user_from_board;
      Button removeUserFromBoard = ViewBindings.findChildViewById(rootView, id);
      if (removeUserFromBoard == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing button is reported before a wrong root type
      // is.
      return new RemoveMemberConfirmationBinding((LinearLayout) rootView, cancelActionButton,
          removeUserFromBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

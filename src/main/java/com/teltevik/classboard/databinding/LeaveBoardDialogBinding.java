/*
 * Binds the leave_board_dialog layout into one holder: a LinearLayout root with a cancel button
 * and a leave-board button. inflate builds the view tree and passes its root to bind. bind looks
 * up both buttons by ID and throws if either one is absent. bind also works on a root that was
 * inflated by other means.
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

public final class LeaveBoardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelActionButton;

  @NonNull
  public final Button leaveBoardButton;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LeaveBoardDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelActionButton,
      @NonNull Button leaveBoardButton) {
    this.rootView = rootView;
    this.cancelActionButton = cancelActionButton;
    this.leaveBoardButton = leaveBoardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveBoardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBoardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the container, while false leaves attaching
    // to the addView below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.leave_board_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBoardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancel_action_button is checked before leave_board_button, so if both are missing, the
    // exception names cancel_action_button.
    missingId: {
      id = R.id.cancel_action_button;
      Button cancelActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionButton == null) {
        break missingId;
      }

      id = R.id.leave_board_button;
      Button leaveBoardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveBoardButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found, so a root of the wrong
      // type that also lacks a button reports the missing ID instead.
      return new LeaveBoardDialogBinding((LinearLayout) rootView, cancelActionButton,
          leaveBoardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the back button, the class-code input layout and the join button,
 * under the join-a-board LinearLayout root. The inflate overloads build the view tree and hand it
 * to bind. bind finds each child by id among the root's descendants and throws at once if any is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentJoinABoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * classCode is the TextInputLayout wrapper, not the text field; the entered text lives in its
   * inner EditText.
   */
  @NonNull
  public final TextInputLayout classCode;

  @NonNull
  public final Button joinBoard;

  private FragmentJoinABoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextInputLayout classCode, @NonNull Button joinBoard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.classCode = classCode;
    this.joinBoard = joinBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinABoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinABoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root, which is the view bind must
    // receive. Attaching afterwards with addView keeps the layout params taken from the parent
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_join_a_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinABoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order back_button, class_code, join_board. If join_board is absent, id
    // still holds R.id.join_board when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.class_code;
      TextInputLayout classCode = ViewBindings.findChildViewById(rootView, id);
      if (classCode == null) {
        break missingId;
      }

      id = R.id.join_board;
      Button joinBoard = ViewBindings.findChildViewById(rootView, id);
      if (joinBoard == null) {
        break missingId;
      }

      return new FragmentJoinABoardBinding((LinearLayout) rootView, backButton, classCode,
          joinBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

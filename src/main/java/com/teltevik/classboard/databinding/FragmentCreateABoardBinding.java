/*
 * Binds the fragment_create_a_board layout to typed fields: a back button, a toolbar, a question
 * text, a TextInputLayout and a button inside a LinearLayout. The inflate overloads turn the
 * layout into views, and bind then resolves the six children by ID. The root is cast to
 * ConstraintLayout, and bind throws if any child is absent. The instance stores only references,
 * so it reflects later changes made to those views.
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

public final class FragmentCreateABoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout className;

  @NonNull
  public final Button createBoard;

  @NonNull
  public final LinearLayout createBoardBtnLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Toolbar toolBar;

  private FragmentCreateABoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextInputLayout className,
      @NonNull Button createBoard, @NonNull LinearLayout createBoardBtnLayout,
      @NonNull TextView questionText, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.className = className;
    this.createBoard = createBoard;
    this.createBoardBtnLayout = createBoardBtnLayout;
    this.questionText = questionText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateABoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateABoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent; parent, if non-null, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_a_board, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateABoardBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Lookups go in this order, from back_button to tool_bar; the first absent view ends the block
    // and is the only one reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextInputLayout className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.create_board;
      Button createBoard = ViewBindings.findChildViewById(rootView, id);
      if (createBoard == null) {
        break missingId;
      }

      id = R.id.create_board_btn_layout;
      LinearLayout createBoardBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (createBoardBtnLayout == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentCreateABoardBinding((ConstraintLayout) rootView, backButton, className,
          createBoard, createBoardBtnLayout, questionText, toolBar);
    }
    // getResourceName gives the failed ID's package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_add_exam layout's views: add and back buttons, a
 * LinearLayout, a toolbar and text input layouts for class code, date, start time, end time and
 * venue. inflate builds the layout and hands its root to bind. bind checks each of the nine views
 * by id in a fixed order and either constructs the binding or throws, naming the first one
 * missing. The root view is cast to ConstraintLayout and returned by getRoot.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentAddExamBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addExamBtn;

  public final LinearLayout addLayout;

  public final ImageView backButton;

  public final TextInputLayout classCode;

  /**
   * A text input container for the date; the binding holds the layout wrapper, so the entered text
   * is read through its inner edit text.
   */
  public final TextInputLayout dateField;

  public final TextInputLayout endTime;

  public final TextInputLayout examVenue;

  public final TextInputLayout startTime;

  public final Toolbar toolBar;

  private FragmentAddExamBinding(ConstraintLayout rootView, Button addExamBtn,
      LinearLayout addLayout, ImageView backButton,
      TextInputLayout classCode, TextInputLayout dateField,
      TextInputLayout endTime, TextInputLayout examVenue,
      TextInputLayout startTime, Toolbar toolBar) {
    this.rootView = rootView;
    this.addExamBtn = addExamBtn;
    this.addLayout = addLayout;
    this.backButton = backButton;
    this.classCode = classCode;
    this.dateField = dateField;
    this.endTime = endTime;
    this.examVenue = examVenue;
    this.startTime = startTime;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddExamBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  public static FragmentAddExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_add_exam, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddExamBinding bind(View rootView) {
    // Each missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      id = R.id.add_exam_btn;
      Button addExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (addExamBtn == null) {
        break missingId;
      }

      // add_layout, back_button, class_code and several other names also appear in the add-class
      // binding, so the same R.id constants are looked up there too.
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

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

      id = R.id.date_field;
      TextInputLayout dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputLayout endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exam_venue;
      TextInputLayout examVenue = ViewBindings.findChildViewById(rootView, id);
      if (examVenue == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextInputLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAddExamBinding((ConstraintLayout) rootView, addExamBtn, addLayout,
          backButton, classCode, dateField, endTime, examVenue, startTime, toolBar);
    }
    // id holds the failed lookup. For instance, a layout lacking date_field but having the first
    // four views ends with id set to R.id.date_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_add_class layout: an add button, a LinearLayout,
 * a back button, a toolbar, text input layouts for code, venue, start and end time, a ChipGroup
 * for the day and a horizontal scroll view. inflate creates the layout and passes its root to
 * bind. bind looks up all ten views by id in a fixed order and either builds the binding or throws
 * for the first one missing. The root must be a ConstraintLayout.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentAddClassBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button addClassBtn;

  public final LinearLayout addLayout;

  public final ImageView backButton;

  public final HorizontalScrollView chipList;

  public final TextInputLayout classCode;

  /**
   * Holds the day choices; the binding only references the ChipGroup and adds no chips to it.
   */
  public final ChipGroup classDay;

  public final TextInputLayout classVenue;

  public final TextInputLayout endTime;

  public final TextInputLayout startTime;

  public final Toolbar toolBar;

  private FragmentAddClassBinding(ConstraintLayout rootView, Button addClassBtn,
      LinearLayout addLayout, ImageView backButton,
      HorizontalScrollView chipList, TextInputLayout classCode,
      ChipGroup classDay, TextInputLayout classVenue,
      TextInputLayout endTime, TextInputLayout startTime,
      Toolbar toolBar) {
    this.rootView = rootView;
    this.addClassBtn = addClassBtn;
    this.addLayout = addLayout;
    this.backButton = backButton;
    this.chipList = chipList;
    this.classCode = classCode;
    this.classDay = classDay;
    this.classVenue = classVenue;
    this.endTime = endTime;
    this.startTime = startTime;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddClassBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAddClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the inflated root rather than the
    // parent, which bind requires; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_class, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddClassBinding bind(View rootView) {
    // Each missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      // Order matters only for the error: lookups stop at the first null, so a layout missing both
      // class_venue and tool_bar reports class_venue.
      id = R.id.add_class_btn;
      Button addClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (addClassBtn == null) {
        break missingId;
      }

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

      id = R.id.chip_list;
      HorizontalScrollView chipList = ViewBindings.findChildViewById(rootView, id);
      if (chipList == null) {
        break missingId;
      }

      id = R.id.class_code;
      TextInputLayout classCode = ViewBindings.findChildViewById(rootView, id);
      if (classCode == null) {
        break missingId;
      }

      id = R.id.class_day;
      ChipGroup classDay = ViewBindings.findChildViewById(rootView, id);
      if (classDay == null) {
        break missingId;
      }

      id = R.id.class_venue;
      TextInputLayout classVenue = ViewBindings.findChildViewById(rootView, id);
      if (classVenue == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputLayout endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextInputLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // tool_bar is checked last, so reaching the constructor means all ten lookups returned
      // views.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAddClassBinding((ConstraintLayout) rootView, addClassBtn, addLayout,
          backButton, chipList, classCode, classDay, classVenue, endTime, startTime, toolBar);
    }
    // getResourceName turns the failed id into a full resource name, so the message names the
    // missing view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

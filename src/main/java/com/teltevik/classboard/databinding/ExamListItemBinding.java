/*
 * Binds the exam_list_item layout, whose root is a MaterialCardView holding a date dot, a details
 * text, a formatted date and time, and a ConstraintLayout. bind looks these up by id in order and
 * returns a binding of them, or throws naming the first absent id. inflate creates the layout
 * first and then defers to bind.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.teltevik.classboard.R;

public final class ExamListItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView dateDot;

  public final TextView examDetails;

  public final TextView formattedDate;

  public final TextView formattedTime;

  /**
   * Same object as the root view: bind sets it from a cast of rootView, not from an id lookup.
   */
  public final MaterialCardView parent;

  public final ConstraintLayout parentLayout;

  private ExamListItemBinding(MaterialCardView rootView, ImageView dateDot,
      TextView examDetails, TextView formattedDate,
      TextView formattedTime, MaterialCardView parent,
      ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.dateDot = dateDot;
    this.examDetails = examDetails;
    this.formattedDate = formattedDate;
    this.formattedTime = formattedTime;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ExamListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExamListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not the parent, reaches bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.exam_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExamListItemBinding bind(View rootView) {
    // Each missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      id = R.id.date_dot;
      ImageView dateDot = ViewBindings.findChildViewById(rootView, id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.exam_details;
      TextView examDetails = ViewBindings.findChildViewById(rootView, id);
      if (examDetails == null) {
        break missingId;
      }

      id = R.id.formatted_date;
      TextView formattedDate = ViewBindings.findChildViewById(rootView, id);
      if (formattedDate == null) {
        break missingId;
      }

      id = R.id.formatted_time;
      TextView formattedTime = ViewBindings.findChildViewById(rootView, id);
      if (formattedTime == null) {
        break missingId;
      }

      // The root is used as parent directly, so no id check applies. If the root is not a
      // MaterialCardView, this cast throws ClassCastException before parent_layout is looked up.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ExamListItemBinding((MaterialCardView) rootView, dateDot, examDetails,
          formattedDate, formattedTime, parent, parentLayout);
    }
    // id is the one whose lookup failed, for example R.id.formatted_time when the date dot,
    // details and date were found but the time text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the member_action_dialog views under a LinearLayout root: two radio
 * buttons, a radio group, a remove-user text and a save button. inflate builds the views and bind
 * finds the five children by ID. bind throws a NullPointerException naming the first missing ID.
 * The holder only keeps the references; it adds no listeners and no state.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class MemberActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton classMemberButton;

  @NonNull
  public final RadioButton classRepButton;

  @NonNull
  public final TextView removeUser;

  @NonNull
  public final Button saveChanges;

  @NonNull
  public final RadioGroup selectedRole;

  /**
   * Private, so a holder exists only after bind has found all five views.
   */
  private MemberActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton classMemberButton, @NonNull RadioButton classRepButton,
      @NonNull TextView removeUser, @NonNull Button saveChanges, @NonNull RadioGroup selectedRole) {
    this.rootView = rootView;
    this.classMemberButton = classMemberButton;
    this.classRepButton = classRepButton;
    this.removeUser = removeUser;
    this.saveChanges = saveChanges;
    this.selectedRole = selectedRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; addView below attaches it
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.member_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: class_member_button, class_rep_button, remove_user,
    // save_changes, selected_role. If save_changes and selected_role are both missing, the error
    // names save_changes.
    missingId: {
      id = R.id.class_member_button;
      RadioButton classMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (classMemberButton == null) {
        break missingId;
      }

      id = R.id.class_rep_button;
      RadioButton classRepButton = ViewBindings.findChildViewById(rootView, id);
      if (classRepButton == null) {
        break missingId;
      }

      id = R.id.remove_user;
      TextView removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      id = R.id.save_changes;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.selected_role;
      RadioGroup selectedRole = ViewBindings.findChildViewById(rootView, id);
      if (selectedRole == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MemberActionDialogBinding((LinearLayout) rootView, classMemberButton,
          classRepButton, removeUser, saveChanges, selectedRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one member_list row: name, email and role text views under a ConstraintLayout root.
 * inflate creates the row and bind fills the holder. The root ConstraintLayout is exposed both by
 * getRoot and by the public parent field, and both refer to the same object.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class MemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView memberRole;

  /**
   * Same object as rootView; bind sets it by casting the root, with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Private, so the only way in is bind, which has already checked the three text views.
   */
  private MemberListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emailAddress,
      @NonNull TextView fullName, @NonNull TextView memberRole, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.fullName = fullName;
    this.memberRole = memberRole;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row its layout params without attaching it; addView attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run, in the order email_address, full_name, member_role; the root needs no
    // lookup because it is the view being bound.
    missingId: {
      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = ViewBindings.findChildViewById(rootView, id);
      if (memberRole == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all three text views have
      // been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new MemberListBinding((ConstraintLayout) rootView, emailAddress, fullName, memberRole,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

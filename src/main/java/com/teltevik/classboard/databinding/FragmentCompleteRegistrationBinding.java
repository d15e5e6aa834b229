/*
 * Binds the fragment_complete_registration layout to typed fields: two text views, a toolbar, a
 * button in a LinearLayout and three TextInputLayout fields. The inflate overloads create the
 * views and pass the root to bind, which resolves each child by ID in a fixed order and throws for
 * the first one that is missing. The public parent field is not a child but the root cast to
 * ConstraintLayout, so parent and getRoot return the same object. Fields are final and set once in
 * the private constructor.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCompleteRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView almostDone;

  @NonNull
  public final Button completeReg;

  @NonNull
  public final LinearLayout completeRegLayout;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextInputLayout passwordBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolBar;

  private FragmentCompleteRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView almostDone, @NonNull Button completeReg,
      @NonNull LinearLayout completeRegLayout, @NonNull TextInputLayout firstName,
      @NonNull TextInputLayout lastName, @NonNull ConstraintLayout parent,
      @NonNull TextInputLayout passwordBox, @NonNull TextView subtitleText,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.almostDone = almostDone;
    this.completeReg = completeReg;
    this.completeRegLayout = completeRegLayout;
    this.firstName = firstName;
    this.lastName = lastName;
    this.parent = parent;
    this.passwordBox = passwordBox;
    this.subtitleText = subtitleText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parameter named parent here is the container to attach to, unrelated to the
    // parent field; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_complete_registration, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block and is reported by its ID.
    int id;
    // Eight child lookups and one root cast run in this order, and id holds the last ID tried when
    // a lookup fails.
    missingId: {
      id = R.id.almost_done;
      TextView almostDone = ViewBindings.findChildViewById(rootView, id);
      if (almostDone == null) {
        break missingId;
      }

      id = R.id.complete_reg;
      Button completeReg = ViewBindings.findChildViewById(rootView, id);
      if (completeReg == null) {
        break missingId;
      }

      id = R.id.complete_reg_layout;
      LinearLayout completeRegLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeRegLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast and stored, so a wrong root type throws
      // ClassCastException before password_box is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.password_box;
      TextInputLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed twice, once as the private
      // root and once as parent.
      return new FragmentCompleteRegistrationBinding((ConstraintLayout) rootView, almostDone,
          completeReg, completeRegLayout, firstName, lastName, parent, passwordBox, subtitleText,
          toolBar);
    }
    // The message names the failed view by its package:type/entry resource name instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

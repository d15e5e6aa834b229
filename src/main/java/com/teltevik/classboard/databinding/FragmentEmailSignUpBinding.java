/*
 * Provides typed fields for the views of the email sign-up screen. inflate builds the tree from
 * R.layout.fragment_email_sign_up and passes its root to bind, which looks up seven children by id
 * and also exposes the root itself as the parent field. Those eight views and the root go to the
 * private constructor, so getRoot() and parent return the same object. If any lookup finds
 * nothing, bind throws a NullPointerException with the first missing id's name and no binding is
 * made.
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

public final class FragmentEmailSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emailNeededReason;

  @NonNull
  public final LinearLayout emailRegContLayout;

  @NonNull
  public final TextView emailTitleText;

  /**
   * Holds the same ConstraintLayout as rootView; bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Button submitEmail;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputLayout userEmail;

  /**
   * Private, so instances come only from bind, which checks every looked-up view before calling
   * it.
   */
  private FragmentEmailSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView emailNeededReason,
      @NonNull LinearLayout emailRegContLayout, @NonNull TextView emailTitleText,
      @NonNull ConstraintLayout parent, @NonNull Button submitEmail, @NonNull Toolbar toolBar,
      @NonNull TextInputLayout userEmail) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailNeededReason = emailNeededReason;
    this.emailRegContLayout = emailRegContLayout;
    this.emailTitleText = emailTitleText;
    this.parent = parent;
    this.submitEmail = submitEmail;
    this.toolBar = toolBar;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than the parent,
    // which bind expects; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_email_sign_up, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind runs its
    // checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each null lookup breaks to the throw after the block, and only a run that finds every view
    // reaches the return. Because the checks run in order, a missing email_title_text is reported
    // even when user_email is missing too.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_needed_reason;
      TextView emailNeededReason = ViewBindings.findChildViewById(rootView, id);
      if (emailNeededReason == null) {
        break missingId;
      }

      id = R.id.email_reg_cont_layout;
      LinearLayout emailRegContLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRegContLayout == null) {
        break missingId;
      }

      id = R.id.email_title_text;
      TextView emailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleText == null) {
        break missingId;
      }

      // The root stands in for the parent view instead of a lookup; this cast runs after the first
      // four lookups, so a non-ConstraintLayout root throws ClassCastException here and never
      // reaches the id checks below.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.submit_email;
      Button submitEmail = ViewBindings.findChildViewById(rootView, id);
      if (submitEmail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextInputLayout userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // parent and the first argument are the same root object, so both fields point to one view.
      return new FragmentEmailSignUpBinding((ConstraintLayout) rootView, backButton,
          emailNeededReason, emailRegContLayout, emailTitleText, parent, submitEmail, toolBar,
          userEmail);
    }
    // id holds the value from the lookup that failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the reset-password layout and keeps nine of its views as final fields, so callers use
 * them without looking them up again. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order and calls the private constructor only after all
 * nine are found. If an id matches no view, the lookup stops and throws a NullPointerException
 * naming that id, so an instance never holds a null field. getRoot returns the ConstraintLayout
 * that a caller hands back as its content view.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Read through getRoot. bind casts the root to ConstraintLayout, so a layout with a different
   * top element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView didntReceiveCode;

  @NonNull
  public final LinearLayout loginBtnLayout;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final TextView resendCountdown;

  @NonNull
  public final Button resetPassword;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputLayout verificationCode;

  @NonNull
  public final TextView welcomeBack;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView didntReceiveCode,
      @NonNull LinearLayout loginBtnLayout, @NonNull TextInputLayout passwordField,
      @NonNull TextView resendCountdown, @NonNull Button resetPassword, @NonNull Toolbar toolBar,
      @NonNull TextInputLayout verificationCode, @NonNull TextView welcomeBack) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.didntReceiveCode = didntReceiveCode;
    this.loginBtnLayout = loginBtnLayout;
    this.passwordField = passwordField;
    this.resendCountdown = resendCountdown;
    this.resetPassword = resetPassword;
    this.toolBar = toolBar;
    this.verificationCode = verificationCode;
    this.welcomeBack = welcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type. Passing false,
    // with the attach done by hand below, means bind gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Only
    // the first missing view is reported. For example, if both password_field and welcome_back are
    // absent, the error names password_field, the fourth check.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.didnt_receive_code;
      TextView didntReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (didntReceiveCode == null) {
        break missingId;
      }

      id = R.id.login_btn_layout;
      LinearLayout loginBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLayout == null) {
        break missingId;
      }

      id = R.id.password_field;
      TextInputLayout passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.resend_countdown;
      TextView resendCountdown = ViewBindings.findChildViewById(rootView, id);
      if (resendCountdown == null) {
        break missingId;
      }

      id = R.id.reset_password;
      Button resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.welcome_back;
      TextView welcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBack == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, backButton,
          didntReceiveCode, loginBtnLayout, passwordField, resendCountdown, resetPassword, toolBar,
          verificationCode, welcomeBack);
    }
    // getResourceName turns the numeric id into a readable name for the message. An id these
    // resources do not know would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

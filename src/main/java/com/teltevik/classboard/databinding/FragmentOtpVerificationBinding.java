/*
 * Binds the OTP-verification layout under a LinearLayout root. It holds the mailSentTo and
 * resendCountdown text views, a LinearLayout container, a toolbar, the verification-code input
 * layout and the verify button. The inflate overloads create the tree, and bind resolves the six
 * children by id in alphabetical order, throwing at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailSentTo;

  @NonNull
  public final LinearLayout otpRegContLayout;

  @NonNull
  public final TextView resendCountdown;

  @NonNull
  public final Toolbar toolBar;

  /**
   * verificationCode is a TextInputLayout container; the typed code is held by its inner EditText.
   */
  @NonNull
  public final TextInputLayout verificationCode;

  @NonNull
  public final Button verifyOtp;

  private FragmentOtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailSentTo, @NonNull LinearLayout otpRegContLayout,
      @NonNull TextView resendCountdown, @NonNull Toolbar toolBar,
      @NonNull TextInputLayout verificationCode, @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.mailSentTo = mailSentTo;
    this.otpRegContLayout = otpRegContLayout;
    this.resendCountdown = resendCountdown;
    this.toolBar = toolBar;
    this.verificationCode = verificationCode;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument
    // overload when the view will be placed into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach must be false so that inflate returns the inflated root; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both resend_countdown and verify_otp are absent, only resend_countdown is reported,
    // because the block breaks at the first failed check and never reaches later ids.
    missingId: {
      id = R.id.mail_sent_to;
      TextView mailSentTo = ViewBindings.findChildViewById(rootView, id);
      if (mailSentTo == null) {
        break missingId;
      }

      id = R.id.otp_reg_cont_layout;
      LinearLayout otpRegContLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpRegContLayout == null) {
        break missingId;
      }

      id = R.id.resend_countdown;
      TextView resendCountdown = ViewBindings.findChildViewById(rootView, id);
      if (resendCountdown == null) {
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

      id = R.id.verify_otp;
      Button verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new FragmentOtpVerificationBinding((LinearLayout) rootView, mailSentTo,
          otpRegContLayout, resendCountdown, toolBar, verificationCode, verifyOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

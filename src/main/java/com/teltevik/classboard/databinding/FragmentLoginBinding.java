/*
 * Binds the login layout under a LinearLayout root: two TextInputLayout fields for email and
 * password, the forgot-password text, the login button, the layout that holds it, and a toolbar.
 * inflate creates the tree and calls bind. bind resolves the six children by id and returns the
 * binding only when every one is present.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emailAddress and passwordField are both TextInputLayout containers; read or set their text
   * through the inner EditText, not through these fields.
   */
  @NonNull
  public final TextInputLayout emailAddress;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout loginBtnLayout;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final Toolbar toolBar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout emailAddress,
      @NonNull TextView forgotPassword, @NonNull Button login, @NonNull LinearLayout loginBtnLayout,
      @NonNull TextInputLayout passwordField, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.loginBtnLayout = loginBtnLayout;
    this.passwordField = passwordField;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, because inflate with attach set to true
    // would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable lives outside the labeled block, so after any break it still holds the id
    // that failed. getResourceName turns that id into a readable name for the message; for
    // instance, the message ends in id/password_field when only the password field is absent.
    missingId: {
      id = R.id.email_address;
      TextInputLayout emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      id = R.id.tool_bar;
      // tool_bar must resolve to the androidx.appcompat Toolbar; a view of another type under that
      // id fails the assignment with ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, emailAddress, forgotPassword, login,
          loginBtnLayout, passwordField, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

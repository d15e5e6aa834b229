/*
 * Inflates the splash layout, whose root is a CoordinatorLayout, and keeps four of its views (a
 * ConstraintLayout, a LinearLayout and two Buttons) as final fields. Both inflate overloads pass
 * the new root to bind, which checks the four ids in order and builds the instance only if all are
 * found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Read through getRoot. bind casts the root to CoordinatorLayout, which fails with a
   * ClassCastException for any other top element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout iconView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button signUpBtn;

  private FragmentSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout iconView,
      @NonNull Button loginBtn, @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.iconView = iconView;
    this.loginBtn = loginBtn;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done below only when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id still naming the missing view. If both login_btn
    // and sign_up_btn are absent, the error names login_btn, which is checked first.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.icon_view;
      LinearLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The two Button arguments share a type, so swapping them here or in the constructor would
      // compile and bind each field to the other button.
      return new FragmentSplashBinding((CoordinatorLayout) rootView, bottomSheet, iconView,
          loginBtn, signUpBtn);
    }
    // Converts the failed id to its resource name, so the exception message shows a readable name
    // and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

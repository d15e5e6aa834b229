/*
 * Holds typed references to the seven child views of the explore-settings layout, under its
 * ScrollView root. Either inflate overload creates the view tree and passes it to bind. bind looks
 * up each required child by id and builds the binding, and it can also be called on a view tree
 * inflated elsewhere. The fields are read-only after construction, and holding the binding keeps
 * every referenced view reachable.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class FragmentExploreSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editFullName;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView fullNameText;

  private FragmentExploreSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull TextView deleteAccount, @NonNull TextView editEmail, @NonNull TextView editFullName,
      @NonNull TextView editPassword, @NonNull TextView emailText, @NonNull TextView fullNameText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteAccount = deleteAccount;
    this.editEmail = editEmail;
    this.editFullName = editFullName;
    this.editPassword = editPassword;
    this.emailText = emailText;
    this.fullNameText = fullNameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentExploreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind needs. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_explore_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before the null check, so after a break id names the first absent view
    // in this fixed order. For example, a layout without edit_email passes back_button and
    // delete_account, then breaks at the third check. The exception message then ends with the
    // resource name, such as com.teltevik.classboard:id/edit_email.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      TextView editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root element is a
      // different type.
      return new FragmentExploreSettingsBinding((ScrollView) rootView, backButton, deleteAccount,
          editEmail, editFullName, editPassword, emailText, fullNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

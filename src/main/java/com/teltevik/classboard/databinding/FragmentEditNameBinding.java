/*
 * Gives typed access to the views of the edit-name screen, including separate first-name and
 * last-name input layouts. inflate builds the tree from R.layout.fragment_edit_name, optionally
 * adds it to a parent, and then calls bind on its root. bind fetches six children by id one after
 * another and passes them to the private constructor; the first id that cannot be found ends the
 * lookup with a NullPointerException carrying that id's name. A binding is therefore either
 * complete or never created.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevik.classboard.R;

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button changeName;

  @NonNull
  public final LinearLayout changeNameBtnLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputLayout userFirstName;

  @NonNull
  public final TextInputLayout userLastName;

  /**
   * Private so that instances come only from bind, whose checks guarantee each argument is
   * non-null.
   */
  private FragmentEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button changeName,
      @NonNull LinearLayout changeNameBtnLayout, @NonNull Toolbar toolBar,
      @NonNull TextInputLayout userFirstName, @NonNull TextInputLayout userLastName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeName = changeName;
    this.changeNameBtnLayout = changeNameBtnLayout;
    this.toolBar = toolBar;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created with no container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the layout's root for
    // bind instead of the parent; attachment happens through addView.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    // A true attachToParent needs a non-null parent, and the view joins it before bind checks the
    // ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // All six lookups must succeed to reach the return; any null breaks to the throw. Order
    // matters for the message: with user_first_name and user_last_name both absent, only
    // user_first_name is named.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_name;
      Button changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_name_btn_layout;
      LinearLayout changeNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameBtnLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      TextInputLayout userFirstName = ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      TextInputLayout userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEditNameBinding((ConstraintLayout) rootView, backButton, changeName,
          changeNameBtnLayout, toolBar, userFirstName, userLastName);
    }
    // id is the value assigned just before the lookup that returned null, turned here into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

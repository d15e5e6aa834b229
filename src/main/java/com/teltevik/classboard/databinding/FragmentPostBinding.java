/*
 * Binds the post layout under a LinearLayout root: the addLabel text, back button, boardPost
 * EditText, post button and tags ChipGroup. The inflate overloads build the tree and hand it to
 * bind, which resolves the five children by id and throws if any is absent.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.teltevik.classboard.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final ImageView backButton;

  /**
   * boardPost is a plain EditText, so its text is read directly, unlike the TextInputLayout fields
   * in the other bindings.
   */
  @NonNull
  public final EditText boardPost;

  @NonNull
  public final Button postBtn;

  /**
   * tags is the ChipGroup itself; the chips inside it are not bound here and have to be reached
   * through the group's children.
   */
  @NonNull
  public final ChipGroup tags;

  private FragmentPostBinding(@NonNull LinearLayout rootView, @NonNull TextView addLabel,
      @NonNull ImageView backButton, @NonNull EditText boardPost, @NonNull Button postBtn,
      @NonNull ChipGroup tags) {
    this.rootView = rootView;
    this.addLabel = addLabel;
    this.backButton = backButton;
    this.boardPost = boardPost;
    this.postBtn = postBtn;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false takes layout params from the parent
    // while still returning the new root for bind.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order add_label, back_button, board_post, post_btn, tags. If tags is
    // missing, the first four succeed and the message names the tags id.
    missingId: {
      id = R.id.add_label;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.board_post;
      EditText boardPost = ViewBindings.findChildViewById(rootView, id);
      if (boardPost == null) {
        break missingId;
      }

      id = R.id.post_btn;
      Button postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.tags;
      ChipGroup tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      return new FragmentPostBinding((LinearLayout) rootView, addLabel, backButton, boardPost,
          postBtn, tags);
    }
    // getResourceName returns the package:type/entry form, so the message carries a readable name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

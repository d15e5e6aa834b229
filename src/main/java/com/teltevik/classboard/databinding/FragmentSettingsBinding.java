/*
 * Inflates the settings layout, whose root is a ScrollView, and keeps 28 of its views (20 TextView
 * and 8 ConstraintLayout) as final fields. Both inflate overloads hand the root to bind. bind
 * looks the views up one at a time, in alphabetical order of their id names, and builds the
 * instance only if all 28 exist. At the first id with no view, bind stops and throws a
 * NullPointerException with that id's resource name. Because of that, every field of a returned
 * instance is non-null. Its size makes the constructor argument order the main risk when editing.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Read through getRoot. bind casts the inflated root to ScrollView, so a layout with a different
   * top element throws a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor. Callers can change the views'
   * state but cannot replace the references.
   */
  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final ConstraintLayout acctInfoLayout;

  @NonNull
  public final TextView boardCode;

  @NonNull
  public final ConstraintLayout boardCodeLayout;

  @NonNull
  public final TextView boardCodePlaceHolder;

  @NonNull
  public final TextView boardInfo;

  @NonNull
  public final ConstraintLayout boardInfoLayout;

  @NonNull
  public final TextView boardInfoName;

  @NonNull
  public final TextView boardInfoPlaceholder;

  @NonNull
  public final TextView boardMembers;

  @NonNull
  public final TextView copyBoardCode;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView editBoardName;

  @NonNull
  public final ConstraintLayout editBoardNameLayout;

  @NonNull
  public final TextView editEmailAddress;

  @NonNull
  public final TextView editFullName;

  @NonNull
  public final ConstraintLayout editFullNameLayout;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final ConstraintLayout editPasswordLayout;

  @NonNull
  public final TextView emailPlaceholder;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView leaveBoard;

  @NonNull
  public final ConstraintLayout membersInfoLayout;

  @NonNull
  public final TextView namePlaceholder;

  @NonNull
  public final TextView notification;

  @NonNull
  public final ConstraintLayout notificationsLayout;

  @NonNull
  public final TextView passwordPlaceholder;

  /**
   * Takes the root plus 28 views, and the order must match the call at the end of bind. Twenty
   * parameters are TextView and eight are ConstraintLayout. Swapping two of the same type still
   * compiles but silently binds the wrong views.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView accountInfo,
      @NonNull ConstraintLayout acctInfoLayout, @NonNull TextView boardCode,
      @NonNull ConstraintLayout boardCodeLayout, @NonNull TextView boardCodePlaceHolder,
      @NonNull TextView boardInfo, @NonNull ConstraintLayout boardInfoLayout,
      @NonNull TextView boardInfoName, @NonNull TextView boardInfoPlaceholder,
      @NonNull TextView boardMembers, @NonNull TextView copyBoardCode,
      @NonNull TextView deleteAccount, @NonNull TextView editBoardName,
      @NonNull ConstraintLayout editBoardNameLayout, @NonNull TextView editEmailAddress,
      @NonNull TextView editFullName, @NonNull ConstraintLayout editFullNameLayout,
      @NonNull TextView editPassword, @NonNull ConstraintLayout editPasswordLayout,
      @NonNull TextView emailPlaceholder, @NonNull TextView emailText,
      @NonNull TextView fullNameText, @NonNull TextView leaveBoard,
      @NonNull ConstraintLayout membersInfoLayout, @NonNull TextView namePlaceholder,
      @NonNull TextView notification, @NonNull ConstraintLayout notificationsLayout,
      @NonNull TextView passwordPlaceholder) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.acctInfoLayout = acctInfoLayout;
    this.boardCode = boardCode;
    this.boardCodeLayout = boardCodeLayout;
    this.boardCodePlaceHolder = boardCodePlaceHolder;
    this.boardInfo = boardInfo;
    this.boardInfoLayout = boardInfoLayout;
    this.boardInfoName = boardInfoName;
    this.boardInfoPlaceholder = boardInfoPlaceholder;
    this.boardMembers = boardMembers;
    this.copyBoardCode = copyBoardCode;
    this.deleteAccount = deleteAccount;
    this.editBoardName = editBoardName;
    this.editBoardNameLayout = editBoardNameLayout;
    this.editEmailAddress = editEmailAddress;
    this.editFullName = editFullName;
    this.editFullNameLayout = editFullNameLayout;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
    this.emailPlaceholder = emailPlaceholder;
    this.emailText = emailText;
    this.fullNameText = fullNameText;
    this.leaveBoard = leaveBoard;
    this.membersInfoLayout = membersInfoLayout;
    this.namePlaceholder = namePlaceholder;
    this.notification = notification;
    this.notificationsLayout = notificationsLayout;
    this.passwordPlaceholder = passwordPlaceholder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The root gets no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build LayoutParams for that container type. false
    // keeps root as the layout's own top view, which bind casts.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    // Inflating and attaching come first, so bind sees the complete tree. Any missing id therefore
    // shows up as an exception from this call.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check below breaks out of this block on a null result. id keeps the value of the
    // failed check, and the only normal exit is the return at the end. If both board_code and
    // notification were absent, the error would name board_code, the third check, and notification
    // would never be looked up.
    missingId: {
      // Each id is assigned before its lookup so that the error after the block knows which one
      // failed.
      id = R.id.account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.acct_info_layout;
      ConstraintLayout acctInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInfoLayout == null) {
        break missingId;
      }

      id = R.id.board_code;
      TextView boardCode = ViewBindings.findChildViewById(rootView, id);
      if (boardCode == null) {
        break missingId;
      }

      id = R.id.board_code_layout;
      ConstraintLayout boardCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardCodeLayout == null) {
        break missingId;
      }

      id = R.id.board_code_place_holder;
      TextView boardCodePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (boardCodePlaceHolder == null) {
        break missingId;
      }

      id = R.id.board_info;
      TextView boardInfo = ViewBindings.findChildViewById(rootView, id);
      if (boardInfo == null) {
        break missingId;
      }

      id = R.id.board_info_layout;
      ConstraintLayout boardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardInfoLayout == null) {
        break missingId;
      }

      id = R.id.board_info_name;
      TextView boardInfoName = ViewBindings.findChildViewById(rootView, id);
      if (boardInfoName == null) {
        break missingId;
      }

      id = R.id.board_info_placeholder;
      TextView boardInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (boardInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.board_members;
      TextView boardMembers = ViewBindings.findChildViewById(rootView, id);
      if (boardMembers == null) {
        break missingId;
      }

      id = R.id.copy_board_code;
      TextView copyBoardCode = ViewBindings.findChildViewById(rootView, id);
      if (copyBoardCode == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_board_name;
      TextView editBoardName = ViewBindings.findChildViewById(rootView, id);
      if (editBoardName == null) {
        break missingId;
      }

      id = R.id.edit_board_name_layout;
      ConstraintLayout editBoardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBoardNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      TextView editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      TextView editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_full_name_layout;
      ConstraintLayout editFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFullNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      ConstraintLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLayout == null) {
        break missingId;
      }

      id = R.id.email_placeholder;
      TextView emailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emailPlaceholder == null) {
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

      id = R.id.leave_board;
      TextView leaveBoard = ViewBindings.findChildViewById(rootView, id);
      if (leaveBoard == null) {
        break missingId;
      }

      id = R.id.members_info_layout;
      ConstraintLayout membersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersInfoLayout == null) {
        break missingId;
      }

      id = R.id.name_placeholder;
      TextView namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      // notification and notifications_layout are separate ids with separate checks. A layout that
      // has only one of them still fails at the other.
      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      ConstraintLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.password_placeholder;
      TextView passwordPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (passwordPlaceholder == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentSettingsBinding((ScrollView) rootView, accountInfo, acctInfoLayout,
          boardCode, boardCodeLayout, boardCodePlaceHolder, boardInfo, boardInfoLayout,
          boardInfoName, boardInfoPlaceholder, boardMembers, copyBoardCode, deleteAccount,
          editBoardName, editBoardNameLayout, editEmailAddress, editFullName, editFullNameLayout,
          editPassword, editPasswordLayout, emailPlaceholder, emailText, fullNameText, leaveBoard,
          membersInfoLayout, namePlaceholder, notification, notificationsLayout,
          passwordPlaceholder);
    }
    // getResourceName turns the integer id into a readable resource name for the message. An id
    // these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

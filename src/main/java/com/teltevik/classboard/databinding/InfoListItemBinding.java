/*
 * Holds typed references to the views of the info_list_item layout, so callers need no per-view
 * lookups. Both inflate overloads inflate R.layout.info_list_item and pass the root to bind. bind
 * finds each required child by ID and builds the holder, and it can also be called directly on a
 * view inflated elsewhere. The root must be a MaterialCardView. It is exposed twice, through
 * getRoot and through the public parent field, and both refer to the same object.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.teltevik.classboard.R;

public final class InfoListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView chipLabel;

  @NonNull
  public final TextView formattedDate;

  @NonNull
  public final TextView formattedTime;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView label;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private InfoListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView chipLabel, @NonNull TextView formattedDate,
      @NonNull TextView formattedTime, @NonNull TextView infoContent, @NonNull TextView label,
      @NonNull MaterialCardView parent, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.chipLabel = chipLabel;
    this.formattedDate = formattedDate;
    this.formattedTime = formattedTime;
    this.infoContent = infoContent;
    this.label = label;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the addView below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a miss breaks out of this block at
    // once, so afterwards id names the first view that was not found.
    missingId: {
      id = R.id.chip_label;
      MaterialCardView chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
        break missingId;
      }

      id = R.id.formatted_date;
      TextView formattedDate = ViewBindings.findChildViewById(rootView, id);
      if (formattedDate == null) {
        break missingId;
      }

      id = R.id.formatted_time;
      TextView formattedTime = ViewBindings.findChildViewById(rootView, id);
      if (formattedTime == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root itself is the parent card; a root of any other type makes this cast throw
      // ClassCastException, even though the earlier lookups succeeded.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new InfoListItemBinding((MaterialCardView) rootView, chipLabel, formattedDate,
          formattedTime, infoContent, label, parent, parentLayout);
    }
    // getResourceName turns the int ID into its package:type/name form, for example ending in
    // id/label when the label view is absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one timetable_list_item card: a time-range text, a details text, the inner
 * ConstraintLayout and the card root. inflate creates the card and bind resolves the children by
 * ID. The root MaterialCardView is returned both by getRoot and by the public parent field.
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

public final class TimetableListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Identical to the root view; bind fills it by casting rootView rather than by searching for an
   * ID.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView startToEnd;

  @NonNull
  public final TextView timetableDetails;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private TimetableListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView parent, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView startToEnd, @NonNull TextView timetableDetails) {
    this.rootView = rootView;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.startToEnd = startToEnd;
    this.timetableDetails = timetableDetails;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when child views are also missing.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Lookups go parent_layout, start_to_end, timetable_details; the first missing one ends the
      // block with its ID left in id.
      id = R.id.start_to_end;
      TextView startToEnd = ViewBindings.findChildViewById(rootView, id);
      if (startToEnd == null) {
        break missingId;
      }

      id = R.id.timetable_details;
      TextView timetableDetails = ViewBindings.findChildViewById(rootView, id);
      if (timetableDetails == null) {
        break missingId;
      }

      return new TimetableListItemBinding((MaterialCardView) rootView, parent, parentLayout,
          startToEnd, timetableDetails);
    }
    // The int ID is turned into its resource name, for example one ending in id/start_to_end, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the leave_failed layout, which is a LinearLayout root holding a single okay button.
 * inflate creates the views and bind resolves the button by ID. A layout without okay_button
 * therefore makes either path throw a NullPointerException that names that ID.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevik.classboard.R;

public final class LeaveFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okayButton;

  private LeaveFailedBinding(@NonNull LinearLayout rootView, @NonNull Button okayButton) {
    this.rootView = rootView;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when it is
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, id can only hold R.id.okay_button when the block is left early.
    missingId: {
      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      return new LeaveFailedBinding((LinearLayout) rootView, okayButton);
    }
    // The ID is turned into its resource name so the message reads as a readable name rather than
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

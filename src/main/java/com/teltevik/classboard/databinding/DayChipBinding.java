/*
 * Wraps the day_chip layout, whose root is a single Chip with no child views to look up. inflate
 * creates it and bind casts the root, so calling bind on any non-Chip view throws
 * ClassCastException.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.teltevik.classboard.R;

public final class DayChipBinding implements ViewBinding {
  private final Chip rootView;

  private DayChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static DayChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DayChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DayChipBinding bind(View rootView) {
    // This is the only check, since there are no required children; a null root fails at once with
    // the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DayChipBinding((Chip) rootView);
  }
}

/*
 * Holds typed references to the views of the activity_main layout so callers avoid repeated
 * lookups. inflate creates the layout and hands its root to bind, which looks up all thirteen
 * required child views by id in a fixed order. bind either returns a binding holding them or
 * throws, naming the first absent view. The root must be a CoordinatorLayout because bind casts
 * it, and the final fields never change after construction.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltevik.classboard.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its CoordinatorLayout type
   * instead of a plain View.
   */
  private final CoordinatorLayout rootView;

  public final BottomNavigationView bottomNav;

  public final ImageView clearSelectedPosts;

  public final ImageView clearSelection;

  public final TextView counterText;

  public final ImageView deleteAction;

  public final ImageView deletePostAction;

  public final ImageView editAction;

  public final FragmentContainerView fragmentNavHost;

  public final ImageView pinAction;

  public final FloatingActionButton postAMessageButton;

  public final ConstraintLayout recyclerClickActionLayout;

  public final ConstraintLayout recyclerClickPostActionLayout;

  public final TextView selectedPostCounterText;

  private ActivityMainBinding(CoordinatorLayout rootView,
      BottomNavigationView bottomNav, ImageView clearSelectedPosts,
      ImageView clearSelection, TextView counterText,
      ImageView deleteAction, ImageView deletePostAction,
      ImageView editAction, FragmentContainerView fragmentNavHost,
      ImageView pinAction, FloatingActionButton postAMessageButton,
      ConstraintLayout recyclerClickActionLayout,
      ConstraintLayout recyclerClickPostActionLayout,
      TextView selectedPostCounterText) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.clearSelectedPosts = clearSelectedPosts;
    this.clearSelection = clearSelection;
    this.counterText = counterText;
    this.deleteAction = deleteAction;
    this.deletePostAction = deletePostAction;
    this.editAction = editAction;
    this.fragmentNavHost = fragmentNavHost;
    this.pinAction = pinAction;
    this.postAMessageButton = postAMessageButton;
    this.recyclerClickActionLayout = recyclerClickActionLayout;
    this.recyclerClickPostActionLayout = recyclerClickPostActionLayout;
    this.selectedPostCounterText = selectedPostCounterText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container;
    // attachToParent is false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root itself. Passing parent still
    // gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view that was inflated elsewhere, as long as its tree holds every id below and its
   * root is a CoordinatorLayout; otherwise it throws instead of returning a partial binding.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Each missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block, so only one missing view is
      // reported even if several are absent.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.clear_selected_posts;
      ImageView clearSelectedPosts = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectedPosts == null) {
        break missingId;
      }

      id = R.id.clear_selection;
      ImageView clearSelection = ViewBindings.findChildViewById(rootView, id);
      if (clearSelection == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.delete_action;
      ImageView deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.delete_post_action;
      ImageView deletePostAction = ViewBindings.findChildViewById(rootView, id);
      if (deletePostAction == null) {
        break missingId;
      }

      id = R.id.edit_action;
      ImageView editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.fragmentNavHost;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      id = R.id.pin_action;
      ImageView pinAction = ViewBindings.findChildViewById(rootView, id);
      if (pinAction == null) {
        break missingId;
      }

      id = R.id.post_a_message_button;
      FloatingActionButton postAMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (postAMessageButton == null) {
        break missingId;
      }

      id = R.id.recycler_click_action_layout;
      ConstraintLayout recyclerClickActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClickActionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_click_post_action_layout;
      ConstraintLayout recyclerClickPostActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClickPostActionLayout == null) {
        break missingId;
      }

      id = R.id.selected_post_counter_text;
      TextView selectedPostCounterText = ViewBindings.findChildViewById(rootView, id);
      if (selectedPostCounterText == null) {
        break missingId;
      }

      // The cast happens only after all thirteen lookups succeed; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNav, clearSelectedPosts,
          clearSelection, counterText, deleteAction, deletePostAction, editAction, fragmentNavHost,
          pinAction, postAMessageButton, recyclerClickActionLayout, recyclerClickPostActionLayout,
          selectedPostCounterText);
    }
    // id still holds the last value tried, the one whose lookup failed. For example, a layout
    // lacking counter_text ends with id set to R.id.counter_text, and getResourceName turns that
    // into a package:id/counter_text style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

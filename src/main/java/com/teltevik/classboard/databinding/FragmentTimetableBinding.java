/*
 * Binds the timetable screen: sixteen child views under a CoordinatorLayout root. They are two
 * floating action buttons, two radio buttons and a radio group, a swipe-refresh container, one
 * text view, six recycler views (Monday to Friday plus exams), and LinearLayouts for the
 * timetable, the exam timetable and an empty state. inflate builds the view tree and calls bind,
 * which looks up all sixteen by id and returns a binding only when every one exists. The fields
 * never change after construction, so each new inflation needs a new binding.
 */
package com.teltevik.classboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltevik.classboard.R;

public final class FragmentTimetableBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addClassButton;

  @NonNull
  public final FloatingActionButton addExamButton;

  @NonNull
  public final TextView emptyStateText;

  /**
   * exam and normal are RadioButtons bound separately from toggleButton, the RadioGroup; bind does
   * not check that they are its children.
   */
  @NonNull
  public final RadioButton exam;

  @NonNull
  public final RecyclerView examTimetable;

  @NonNull
  public final LinearLayout examTimetableLayout;

  /**
   * The weekday lists are five separate RecyclerView fields, not a collection, so code that
   * handles every day must touch each one.
   */
  @NonNull
  public final RecyclerView fridayTimetable;

  @NonNull
  public final RecyclerView mondayTimetable;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView thursdayTimetable;

  /**
   * timetableEmptyState and emptyStateText are distinct views looked up separately; both ids must
   * exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout timetableEmptyState;

  @NonNull
  public final LinearLayout timetableLayout;

  @NonNull
  public final RadioGroup toggleButton;

  @NonNull
  public final RecyclerView tuesdayTimetable;

  @NonNull
  public final RecyclerView wednesdayTimetable;

  /**
   * Private, so instances come only from bind, which passes a non-null view found in the tree for
   * every parameter.
   */
  private FragmentTimetableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addClassButton, @NonNull FloatingActionButton addExamButton,
      @NonNull TextView emptyStateText, @NonNull RadioButton exam,
      @NonNull RecyclerView examTimetable, @NonNull LinearLayout examTimetableLayout,
      @NonNull RecyclerView fridayTimetable, @NonNull RecyclerView mondayTimetable,
      @NonNull RadioButton normal, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView thursdayTimetable, @NonNull LinearLayout timetableEmptyState,
      @NonNull LinearLayout timetableLayout, @NonNull RadioGroup toggleButton,
      @NonNull RecyclerView tuesdayTimetable, @NonNull RecyclerView wednesdayTimetable) {
    this.rootView = rootView;
    this.addClassButton = addClassButton;
    this.addExamButton = addExamButton;
    this.emptyStateText = emptyStateText;
    this.exam = exam;
    this.examTimetable = examTimetable;
    this.examTimetableLayout = examTimetableLayout;
    this.fridayTimetable = fridayTimetable;
    this.mondayTimetable = mondayTimetable;
    this.normal = normal;
    this.swipeRefresh = swipeRefresh;
    this.thursdayTimetable = thursdayTimetable;
    this.timetableEmptyState = timetableEmptyState;
    this.timetableLayout = timetableLayout;
    this.toggleButton = toggleButton;
    this.tuesdayTimetable = tuesdayTimetable;
    this.wednesdayTimetable = wednesdayTimetable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the CoordinatorLayout root itself. The
    // parent-derived layout params are kept, and addView runs only on request.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen checks run in alphabetical id order, not screen order: add_class_button first
    // and wednesday_timetable last. Because id is overwritten before each null test, a break
    // leaves it on the first absent view. If monday_timetable and tuesday_timetable were both
    // missing, the eighth check would break and only monday_timetable would be reported.
    missingId: {
      id = R.id.add_class_button;
      FloatingActionButton addClassButton = ViewBindings.findChildViewById(rootView, id);
      if (addClassButton == null) {
        break missingId;
      }

      id = R.id.add_exam_button;
      FloatingActionButton addExamButton = ViewBindings.findChildViewById(rootView, id);
      if (addExamButton == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.exam;
      RadioButton exam = ViewBindings.findChildViewById(rootView, id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.exam_timetable;
      RecyclerView examTimetable = ViewBindings.findChildViewById(rootView, id);
      if (examTimetable == null) {
        break missingId;
      }

      id = R.id.exam_timetable_layout;
      LinearLayout examTimetableLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTimetableLayout == null) {
        break missingId;
      }

      id = R.id.friday_timetable;
      RecyclerView fridayTimetable = ViewBindings.findChildViewById(rootView, id);
      if (fridayTimetable == null) {
        break missingId;
      }

      id = R.id.monday_timetable;
      RecyclerView mondayTimetable = ViewBindings.findChildViewById(rootView, id);
      if (mondayTimetable == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.thursday_timetable;
      RecyclerView thursdayTimetable = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTimetable == null) {
        break missingId;
      }

      id = R.id.timetable_empty_state;
      LinearLayout timetableEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (timetableEmptyState == null) {
        break missingId;
      }

      id = R.id.timetable_layout;
      LinearLayout timetableLayout = ViewBindings.findChildViewById(rootView, id);
      if (timetableLayout == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      RadioGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tuesday_timetable;
      RecyclerView tuesdayTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTimetable == null) {
        break missingId;
      }

      id = R.id.wednesday_timetable;
      RecyclerView wednesdayTimetable = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTimetable == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, such as the six RecyclerViews, so swapping two of them would
      // still compile.
      return new FragmentTimetableBinding((CoordinatorLayout) rootView, addClassButton,
          addExamButton, emptyStateText, exam, examTimetable, examTimetableLayout, fridayTimetable,
          mondayTimetable, normal, swipeRefresh, thursdayTimetable, timetableEmptyState,
          timetableLayout, toggleButton, tuesdayTimetable, wednesdayTimetable);
    }
    // Reached only through a break, so a missing view is reported as a NullPointerException with
    // the resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a board's weekly class timetable and its exam timetable in one screen, switching between
 * them with a two-button radio toggle. View-model LiveData feeds the lists. The class list is
 * split by day into five RecyclerViews, and exams go into a sixth, while selectedToggleButton
 * decides which layout is visible. Tapping items toggles their ids in the view model's
 * stateManager. Its selectionState then swaps the activity's bottom navigation for an action bar
 * with edit, delete and clear icons. Further observers handle loading dialogs, error snackbars,
 * logout and loss of board access, unsubscribing from messaging topics before navigating away.
 */
package com.teltevik.classboard.ui.timetable

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.adapters.ExamAdapter
import com.teltevik.classboard.adapters.ScheduledDay
import com.teltevik.classboard.adapters.TimetableAdapter
import com.teltevik.classboard.adapters.TimetableItemClickListener
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.databinding.FragmentTimetableBinding
import com.teltevik.classboard.ui.MainActivity
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.SelectionState
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, which also acts as the click listener that every timetable and exam
 * adapter reports taps to.
 */
@AndroidEntryPoint
class TimetableFragment : Hilt_TimetableFragment(), TimetableItemClickListener {

    /**
     * The binding is built with FragmentTimetableBinding::bind, so it expects the root inflated
     * from R.layout.fragment_timetable in onCreateView.
     */
    private val binding by viewBinding(FragmentTimetableBinding::bind)
    /**
     * Scoped to the host activity rather than this fragment, so timetable data, selections and
     * state survive this view being destroyed and recreated.
     */
    private val viewModel: TimeTableViewModel by activityViewModels()

    /**
     * One adapter per weekday, all assigned in setupRecyclerViewAdapters; any observer that calls
     * submitList before that would hit an uninitialized lateinit.
     */
    private lateinit var mondayListAdapter: TimetableAdapter
    private lateinit var tuesdayListAdapter: TimetableAdapter
    private lateinit var wednesdayListAdapter: TimetableAdapter
    private lateinit var thursdayListAdapter: TimetableAdapter
    private lateinit var fridayListAdapter: TimetableAdapter
    private lateinit var examAdapter: ExamAdapter
    /**
     * 0 means the class timetable tab and 1 means the exam tab; both list observers read it to
     * choose which layout to show when data arrives.
     */
    private var selectedToggleButton = 0
    /**
     * Messaging topic names. They are set only once user and board details arrive, so every
     * unsubscribe first checks isInitialized.
     */
    private lateinit var userTopic: String
    private lateinit var boardTopic: String
    /**
     * One dialog instance is reused for every loading state reported by observeDataState.
     */
    private val progressDialog = ProgressDialog()
    /**
     * Starts false and is set from the board role on view creation and again whenever boardDetails
     * emits.
     */
    private var isAdmin = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, as the fragment framework adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_timetable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // This must run before setupRecyclerViewAdapters, because each adapter is given the
        // Boolean's value at construction; later changes from the boardDetails observer update
        // this field but not the adapters.
        isAdmin = MainActivity.boardDetails.role == "admin"

        // Adapters come first because the observers registered next call submitList on them. The
        // toggle listener is set last, after the list observers exist.
        setupRecyclerViewAdapters()
        // Besides wiring the pull gesture, this also requests the first load of both class and
        // exam timetables.
        setUpSwipeToRefresh()
        toggleBottomBarOnSelection()
        observeDataState()
        observeTimetableList()
        setupToggleButtons()

        if (isAdmin) {
            binding.emptyStateText.text = getString(R.string.timetable_rep_empty_state)
        } else {
            binding.addClassButton.setGone()
            binding.addExamButton.setGone()
            binding.emptyStateText.text = getString(R.string.nothing_added)
        }

        // On logout, the fragment unsubscribes only from topics already known, asks the view model
        // to log out, stops the refresh spinner and moves to the login screen.
        viewModel.logOut.observe(viewLifecycleOwner) { logOut ->
            if (logOut) {
                if (this::userTopic.isInitialized) unsubscribeFromTopic(userTopic)
                if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                viewModel.logOut()
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(context, getString(R.string.session_ended), Toast.LENGTH_SHORT).show()
                findNavController().navigate(
                    TimetableFragmentDirections.actionTimetableFragmentToLoginFragment2()
                )
            }
        }

        // The exact text "Not Authorised" means access to this board was lost. Boards are deleted,
        // the board topic is dropped, and navigation pops back to exploreFragment, keeping it,
        // then goes up one more level. Any other message is shown as a snackbar and the state is
        // reset.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                if (it == "Not Authorised") {
                    viewModel.deleteBoards()
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(
                        context, getString(R.string.no_access_to_board),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                    findNavController().apply {
                        popBackStack(R.id.exploreFragment, false)
                        navigateUp()
                    }
                } else {
                    // The snackbar is anchored to the activity's bottom navigation so it is not
                    // drawn behind it.
                    it.showSnackBar(
                        requireView(), (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                        resources.getColor(R.color.never_green_color, null)
                    )
                    viewModel.resetState()
                }
            }
        }

        // Any non-null action message shows the same generic "changes saved" text. The message is
        // then cleared so a re-registered observer does not show it again from the LiveData's last
        // value.
        viewModel.itemSelectionActionText.observe(viewLifecycleOwner) { message ->
            message?.let {
                getString(R.string.changes_saved).showSnackBar(
                    requireView(),
                    (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                    resources.getColor(R.color.paper_blue, null)
                )
                viewModel.clearActionMessage()
            }
        }

        binding.addClassButton.setOnClickListener {
            // Both add buttons are hidden for non-admins, so only admins reach these destinations
            // from here.
            findNavController().navigate(R.id.action_timetableFragment_to_addClassFragment)
        }

        binding.addExamButton.setOnClickListener {
            findNavController().navigate(R.id.action_timetableFragment_to_addExamFragment)
        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.clear_selection).setOnClickListener {
            // Empties both view-model selections and the per-day id lists together.
            clearSelectedDetails()
        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setOnClickListener {
            // The view model is told about edit mode before navigating, so the add screens can
            // presumably read the current selection. A null selection list also passes these
            // checks, because null?.size is null and null differs from 0.
            viewModel.editActive()
            // The edit icon is shown only while exactly one item is selected, as set in
            // observeSelectionState.
            if (viewModel.stateManager.selectedClassDetails.value?.size != 0) {
                findNavController().navigate(
                    TimetableFragmentDirections.actionTimetableFragmentToAddClassFragment(
                    )
                )
            }
            if (viewModel.stateManager.selectedExamTimetableDetails.value?.size != 0) {
                findNavController().navigate(
                    TimetableFragmentDirections.actionTimetableFragmentToAddExamFragment(
                    )
                )
            }
        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.delete_action).setOnClickListener {
            // Deletion needs a connection. When offline, nothing is deleted and only a snackbar is
            // shown.
            if (requireContext().isOnline()) {
                // If the list is null, this check passes but the let that follows skips the call,
                // so nothing is deleted.
                if (viewModel.stateManager.selectedClassDetails.value?.size != 0) {
                    viewModel.stateManager.selectedClassDetails.value?.let {
                        viewModel.deleteSelectedClasses(it)
                    }
                }
                // Exam deletion is checked separately from class deletion, so each non-empty
                // selection list triggers its own request.
                if (viewModel.stateManager.selectedExamTimetableDetails.value?.size != 0) {
                    viewModel.stateManager.selectedExamTimetableDetails.value?.let {
                        viewModel.deleteSelectedExams(it)
                    }
                }
            } else {
                getString(R.string.no_internet_connection).showSnackBar(
                    view,
                    (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                    resources.getColor(R.color.never_green_color, null)
                )
            }

        }

        // The user topic is recorded for later unsubscribing; a null user leaves the previous
        // value untouched.
        viewModel.userDetails.observe(viewLifecycleOwner) {
            it?.let {
                userTopic = generateUserTopic(it.id)
            }
        }

        // A board without an id leaves boardTopic unset, so a later logout skips unsubscribing
        // from it.
        viewModel.boardDetails.observe(viewLifecycleOwner) {
            if (it.id != null) {
                boardTopic = generateBoardTopic(it.id)
            }
            // This updates the flag used by toggle and selection handling. The adapters keep the
            // value they were built with.
            isAdmin =
                it.role == "admin"
        }

    }

    /**
     * White spinner on the paper_blue background to match the app's colours.
     */
    private fun setUpSwipeToRefresh() {
        binding.swipeRefresh.setColorSchemeColors(Color.WHITE)
        context?.let {
            val bgColor = ContextCompat.getColor(it, R.color.paper_blue)
            binding.swipeRefresh.setProgressBackgroundColorSchemeColor(bgColor)
        }
        // The first load is triggered here, once per view creation, before any pull gesture.
        viewModel.refreshTimetable()
        viewModel.refreshExamTimetable()
        // The spinner is stopped right after both refreshes are requested, without waiting for
        // them to finish. Loading progress is shown instead through the dialog driven by
        // dataState.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshTimetable()
            viewModel.refreshExamTimetable()
            // Without this the spinner would stay visible, because nothing else in the pull path
            // resets it.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Registered only when the exam tab is chosen, so exam data does not reach examAdapter until
     * the user first switches to that tab.
     */
    private fun observeExamTimetableList() {
        viewModel.examTimetable.observe(viewLifecycleOwner) {
            // With exams present, the exam layout is shown only while the exam tab (1) is active;
            // otherwise the class layout stays in front.
            if (it.isNotEmpty()) {
                examAdapter.submitList(it)
                binding.timetableEmptyState.setGone()
                if (selectedToggleButton == 1) {
                    binding.timetableLayout.setGone()
                    binding.examTimetableLayout.setVisible()
                } else {
                    binding.timetableLayout.setVisible()
                    binding.examTimetableLayout.setGone()
                }
            } else {
                // An empty exam list clears stale rows. The empty state is shown only on the exam
                // tab, so an empty exam list does not hide the class timetable behind it.
                examAdapter.submitList(emptyList())
                if (selectedToggleButton == 1) {
                    binding.timetableEmptyState.setVisible()
                } else {
                    binding.timetableEmptyState.setGone()
                }
            }
        }
    }

    /**
     * Non-empty data is split into five day lists by comparing each item's day string to lowercase
     * English day names. For example, two "monday" items and one "friday" item give visible Monday
     * and Friday lists, and the other three RecyclerViews are hidden. Items whose day matches none
     * of the five names are not shown anywhere.
     */
    private fun observeTimetableList() {
        viewModel.timetable.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.timetableLayout.setVisible()
                binding.timetableEmptyState.setGone()
                // The layout was made visible just above; this re-decides it from the active tab,
                // so the exam tab keeps showing exams when class data changes.
                if (selectedToggleButton == 0) {
                    binding.timetableLayout.setVisible()
                    binding.examTimetableLayout.setGone()
                } else {
                    binding.timetableLayout.setGone()
                    binding.examTimetableLayout.setVisible()
                }
                val mondayList: MutableList<ClassDetails> = mutableListOf()
                it.forEach {
                    if (it.day == "monday") {
                        mondayList.add(it)
                    }
                }
                // A day with no classes is hidden but its adapter keeps its previous list, which
                // stays out of sight until that day has items again.
                if (mondayList.isEmpty()) {
                    binding.mondayTimetable.setGone()
                } else {
                    binding.mondayTimetable.setVisible()
                    mondayListAdapter.submitList(mondayList)
                }

                val tuesdayList: MutableList<ClassDetails> = mutableListOf()
                it.forEach {
                    if (it.day == "tuesday") {
                        tuesdayList.add(it)
                    }
                }
                if (tuesdayList.isEmpty()) {
                    binding.tuesdayTimetable.setGone()
                } else {
                    binding.tuesdayTimetable.setVisible()
                    tuesdayListAdapter.submitList(tuesdayList)
                }

                val wednesdayList: MutableList<ClassDetails> = mutableListOf()
                it.forEach {
                    if (it.day == "wednesday") {
                        wednesdayList.add(it)
                    }
                }
                if (wednesdayList.isEmpty()) {
                    binding.wednesdayTimetable.setGone()
                } else {
                    binding.wednesdayTimetable.setVisible()
                    wednesdayListAdapter.submitList(wednesdayList)
                }

                val thursdayList: MutableList<ClassDetails> = mutableListOf()
                it.forEach {
                    if (it.day == "thursday") {
                        thursdayList.add(it)
                    }
                }
                if (thursdayList.isEmpty()) {
                    binding.thursdayTimetable.setGone()
                } else {
                    binding.thursdayTimetable.setVisible()
                    thursdayListAdapter.submitList(thursdayList)
                }

                val fridayList: MutableList<ClassDetails> = mutableListOf()
                it.forEach {
                    if (it.day == "friday") {
                        fridayList.add(it)
                    }
                }
                if (fridayList.isEmpty()) {
                    binding.fridayTimetable.setGone()
                } else {
                    binding.fridayTimetable.setVisible()
                    fridayListAdapter.submitList(fridayList)
                }
            } else {
                // With null or empty data, every day adapter is given an empty list so no old rows
                // remain when the layout is shown again.
                binding.timetableLayout.setGone()
                binding.timetableEmptyState.setVisible()
                mondayListAdapter.submitList(emptyList())
                tuesdayListAdapter.submitList(emptyList())
                wednesdayListAdapter.submitList(emptyList())
                thursdayListAdapter.submitList(emptyList())
                fridayListAdapter.submitList(emptyList())
            }
        }
    }

    /**
     * The checked button's position in the radio group decides the tab: index 0 is classes, and
     * any other index is exams.
     */
    private fun setupToggleButtons() {
        binding.toggleButton.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (radioGroup.indexOfChild(binding.toggleButton.findViewById(checkedId)) == 0) {
                selectedToggleButton = 0
                // The active tab's label turns paper_blue and the other turns cream.
                binding.normal.setTextColor(
                    resources.getColor(R.color.paper_blue, null)
                )
                binding.exam.setTextColor(
                    resources.getColor(R.color.cream, null)
                )
                // The empty state is shown first, then hidden again by the list observer
                // registered next if LiveData already holds data for this tab.
                binding.timetableEmptyState.setVisible()
                binding.examTimetableLayout.setGone()
                observeTimetableList()
                // Switching tabs drops any selection from the other tab, then re-watches the
                // selection list that belongs to the new tab.
                clearSelectedDetails()
                observeSelectionState()
                // Admins see only the add button for the active tab; non-admins see none. The
                // empty-state text changes to match.
                if (isAdmin) {
                    binding.addClassButton.setVisible()
                    binding.addExamButton.setGone()
                    binding.emptyStateText.text = getString(R.string.timetable_rep_empty_state)
                } else {
                    binding.addClassButton.setGone()
                    binding.addExamButton.setGone()
                    binding.emptyStateText.text = getString(R.string.nothing_added)
                }
            } else {
                // Same steps as the class branch, with exam and class roles swapped.
                selectedToggleButton = 1
                binding.exam.setTextColor(
                    resources.getColor(R.color.paper_blue, null)
                )
                binding.normal.setTextColor(
                    resources.getColor(R.color.cream, null)
                )
                binding.timetableEmptyState.setVisible()
                binding.timetableLayout.setGone()
                observeExamTimetableList()
                clearSelectedDetails()
                observeSelectionState()
                if (isAdmin) {
                    binding.addClassButton.setGone()
                    binding.addExamButton.setVisible()
                    binding.emptyStateText.text = getString(R.string.exam_rep_empty_state)
                } else {
                    binding.addClassButton.setGone()
                    binding.addExamButton.setGone()
                    binding.emptyStateText.text = getString(R.string.no_exam_added)
                }
            }
        }
    }

    /**
     * The selection list to watch is chosen from binding.normal.isChecked. A non-empty list puts
     * stateManager into SELECTION_STATE and a null or empty one returns it to NORMAL_VIEW_STATE.
     * The edit icon appears only for exactly one selected item: with 1 item it is visible, with 2
     * or more it is gone.
     */
    private fun observeSelectionState() {
        if (binding.normal.isChecked) {
            viewModel.stateManager.selectedClassDetails.observe(viewLifecycleOwner) {
                if (it != null && it.size != 0) {
                    viewModel.stateManager.setSelectionState(SelectionState.SELECTION_STATE)
                    if (it.size > 1) {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setGone()
                    } else {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setVisible()
                    }
                } else {
                    viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
                }
            }
        } else {
            viewModel.stateManager.selectedExamTimetableDetails.observe(viewLifecycleOwner) {
                if (it != null && it.size != 0) {
                    viewModel.stateManager.setSelectionState(SelectionState.SELECTION_STATE)
                    if (it.size > 1) {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setGone()
                    } else {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setVisible()
                    }
                } else {
                    viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
                }
            }
        }
    }

    /**
     * Both view-model selections and the five per-day id lists are emptied, then the bottom-bar
     * observer is registered again so the normal bars reappear.
     */
    private fun clearSelectedDetails() {
        viewModel.stateManager.clearSelectedClassDetails()
        viewModel.stateManager.clearSelectedExam()
        selectedMondayClasses.clear()
        selectedTuesdayClasses.clear()
        selectedWednesdayClasses.clear()
        selectedThursdayClasses.clear()
        selectedFridayClasses.clear()
        toggleBottomBarOnSelection()
    }

    /**
     * This reacts to every selectionState change. In normal view it clears all selections,
     * restores bottom navigation and hides the action layout. In selection view it hides the
     * add-class button, swaps the bars and writes a counter.
     */
    private fun toggleBottomBarOnSelection() {
        viewModel.stateManager.selectionState.observe(viewLifecycleOwner) {
            if (it == SelectionState.NORMAL_VIEW_STATE) {
                viewModel.stateManager.clearSelectedClassDetails()
                viewModel.stateManager.clearSelectedExam()
                // Clear all selected items lists
                selectedMondayClasses.clear()
                selectedTuesdayClasses.clear()
                selectedWednesdayClasses.clear()
                selectedThursdayClasses.clear()
                selectedFridayClasses.clear()
                // Only admins get the add-class button back when leaving selection mode.
                if (isAdmin) {
                    binding.addClassButton.setVisible()
                }
                (activity as AppCompatActivity).apply {
                    findViewById<View>(R.id.bottom_nav).setVisible()
                    findViewById<View>(R.id.recycler_click_action_layout).setGone()
                }
            } else {
                binding.addClassButton.setGone()
                (activity as AppCompatActivity).apply {
                    findViewById<View>(R.id.bottom_nav).setGone()
                    findViewById<View>(R.id.recycler_click_action_layout).setVisible()
                    // The counter shows the class selection size when any classes are selected,
                    // otherwise the exam selection size. For example, two selected classes give "2
                    // Selected".
                    if (viewModel.stateManager.selectedClassDetails.value!!.isNotEmpty()) {
                        findViewById<TextView>(R.id.counter_text).text =
                            "${viewModel.stateManager.selectedClassDetails.value?.size} Selected"
                    } else {
                        findViewById<TextView>(R.id.counter_text).text =
                            "${viewModel.stateManager.selectedExamTimetableDetails.value?.size} Selected"
                    }
                }
            }
        }
    }

    /**
     * Maps the view model's load state to UI. ERROR dismisses the dialog and shows the error,
     * SUCCESS dismisses it and ends selection mode, and any other state shows the progress dialog.
     */
    private fun observeDataState() {
        viewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            dataState?.let {
                when (dataState) {
                    State.ERROR -> {
                        viewModel.resetState()
                        // The dialog is dismissed only when it is showing, since an error can
                        // arrive without a preceding loading state.
                        if (progressDialog.isVisible) {
                            progressDialog.dismiss()
                        }
                        viewModel.resetState()

                        // toString on a null value gives the text "null", hence that comparison.
                        // "Not Authorised" is skipped because the errorMessage observer already
                        // handles it with its own navigation.
                        val errorMessage = viewModel.errorMessage.value.toString()
                        if (errorMessage != "null" && errorMessage != "Not Authorised") {
                            errorMessage.showSnackBar(
                                requireView(), (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                                resources.getColor(R.color.never_green_color, null)
                            )
                        }
                    }

                    State.SUCCESS -> {
                        viewModel.resetState()
                        progressDialog.dismiss()
                        // Returning to NORMAL_VIEW_STATE makes the selectionState observer clear
                        // all selections after a successful edit or delete.
                        viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
                    }

                    else -> {
                        // The tag lets the child fragment manager identify the dialog instance.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }

    private fun unsubscribeFromTopic(topic: String) {
        // The returned Task is not observed, so success or failure of the unsubscribe is not
        // reported here.
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic(topic)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the selection when the view goes away means returning to this screen starts
        // outside selection mode.
        clearSelectedDetails()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the selection observers on each resume, so the bars and edit icon match the
        // selection already held in the activity-scoped view model.
        observeSelectionState()
        toggleBottomBarOnSelection()
    }

    /****
     * Ids of the selected classes, per day.
     * */
    private val selectedMondayClasses = ArrayList<String>()
    private val selectedTuesdayClasses = ArrayList<String>()
    private val selectedWednesdayClasses = ArrayList<String>()
    private val selectedThursdayClasses = ArrayList<String>()
    private val selectedFridayClasses = ArrayList<String>()


    /**
     * Each tap toggles the id in that day's local list: an id already present is removed,
     * otherwise it is added. Any day other than MON to THUR falls to the Friday list. The id is
     * then passed to stateManager, and the selection is re-evaluated to update the bars and edit
     * icon.
     */
    override fun onTimetableItemClick(id: String, day: ScheduledDay) {
        when (day) {
            ScheduledDay.MON -> {
                if (selectedMondayClasses.contains(id)) {
                    selectedMondayClasses.remove(id)
                    observeSelectionState()
                } else {
                    selectedMondayClasses.add(id)
                    observeSelectionState()
                }
            }

            ScheduledDay.TUE -> {
                if (selectedTuesdayClasses.contains(id)) {
                    selectedTuesdayClasses.remove(id)
                    observeSelectionState()
                } else {
                    selectedTuesdayClasses.add(id)
                    observeSelectionState()
                }
            }

            ScheduledDay.WED -> {
                if (selectedWednesdayClasses.contains(id)) {
                    selectedWednesdayClasses.remove(id)
                    observeSelectionState()
                } else {
                    selectedWednesdayClasses.add(id)
                    observeSelectionState()
                }
            }

            ScheduledDay.THUR -> {
                if (selectedThursdayClasses.contains(id)) {
                    selectedThursdayClasses.remove(id)
                    observeSelectionState()
                } else {
                    selectedThursdayClasses.add(id)
                    observeSelectionState()
                }
            }

            else -> {
                if (selectedFridayClasses.contains(id)) {
                    selectedFridayClasses.remove(id)
                    observeSelectionState()
                } else {
                    selectedFridayClasses.add(id)
                    observeSelectionState()
                }
            }
        }
        // stateManager is applied after the local list so that observeSelectionState, called next,
        // sees the updated view-model selection.
        viewModel.stateManager.addOrRemoveSelectedClassDetails(id)
        observeSelectionState()
    }

    private fun setupRecyclerViewAdapters() {
        // Initialize the adapter for each day
        mondayListAdapter = TimetableAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedClassDetails,
            this
        )

        // All five day adapters get the same selectedClassDetails LiveData, so one selection spans
        // every day of the week.
        tuesdayListAdapter = TimetableAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedClassDetails,
            this
        )

        wednesdayListAdapter = TimetableAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedClassDetails,
            this
        )

        thursdayListAdapter = TimetableAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedClassDetails,
            this
        )

        fridayListAdapter = TimetableAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedClassDetails,
            this
        )

        // Set adapters to their respective RecyclerViews
        binding.mondayTimetable.adapter = mondayListAdapter
        // Each day adapter is attached to the RecyclerView whose visibility observeTimetableList
        // controls for that day.
        binding.tuesdayTimetable.adapter = tuesdayListAdapter
        binding.wednesdayTimetable.adapter = wednesdayListAdapter
        binding.thursdayTimetable.adapter = thursdayListAdapter
        binding.fridayTimetable.adapter = fridayListAdapter

        // Initialize exam adapter
        examAdapter = ExamAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedExamTimetableDetails,
            this
        )

        // The exam adapter receives the exam selection LiveData instead, keeping exam and class
        // selections separate.
        binding.examTimetable.adapter = examAdapter

    }

    /**
     * An exam tap passes the id to stateManager for adding or removing, then re-evaluates
     * selection mode exactly as class taps do.
     */
    override fun onExamItemClick(id: String) {
        // Unlike class taps, no local per-day list is kept for exams; stateManager alone holds the
        // exam selection.
        viewModel.stateManager.addOrRemoveSelectedExam(id)
        observeSelectionState()
    }
}

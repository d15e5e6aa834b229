/*
 * Lets the user create a new exam or edit a selected one, using the activity-scoped
 * TimeTableViewModel shared with the other timetable screens. In onViewCreated, the edit-mode
 * observer sets the button label and, when editing, asks the view model to load the selected exam,
 * whose details come back through selectedExamDetails and fill the fields. Pressing the button
 * validates the input, turns the time labels into ints and calls addExam or editExamDetails. The
 * result comes back through dataState, which shows a progress dialog, shows an error snackbar, or
 * navigates up on success. The chosen start time decides which end times are offered.
 */
package com.teltevik.classboard.ui.timetable.exam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.data.AddExamBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.domain.ExamDetails
import com.teltevik.classboard.databinding.FragmentAddExamBinding
import com.teltevik.classboard.ui.MainActivity
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.timetable.TimeTableViewModel
import com.teltevik.classboard.ui.timetable.add.AddClassFragment
import com.teltevik.classboard.utils.ActionMode
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.getDateFromLongToString
import com.teltevik.classboard.utils.getEndTimeFromStartTime
import com.teltevik.classboard.utils.getTimeInt
import com.teltevik.classboard.utils.getTimeString
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddExamFragment : Hilt_AddExamFragment() {

    private val binding by viewBinding(FragmentAddExamBinding::bind)
    private val viewModel: TimeTableViewModel by activityViewModels()
    /**
     * Set from the board id whenever boardDetails emits a board that has one.
     */
    private var boardTopic: String? = null
    /**
     * Options for the end-time dropdown, recomputed by getEndTimeFromStartTime each time the
     * start-time field's text changes.
     */
    private lateinit var endTime: ArrayList<String>
    /**
     * Filled when selectedExamDetails emits; its id is the exam that editExamDetails updates in
     * edit mode.
     */
    private lateinit var examDetails: ExamDetails
    private var isAdmin = false
    /**
     * Chooses between editExamDetails and addExam on submit; set by the edit-mode observer and
     * cleared on success, back and destroy.
     */
    private var isEditMode = false
    private var userTopic: String? = null
    private val progressDialog = ProgressDialog()
    /**
     * Formatted exam date from the picker or the loaded exam; while it is still empty, validation
     * rejects the form.
     */
    private var date = ""
    /**
     * DateValidatorPointForward.now() makes days before today unselectable in the picker.
     */
    private val constraints = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointForward.now())

    private val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select Exam Date:")
            .setCalendarConstraints(constraints.build())
            .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_add_exam, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeDataState()
        checkExamEditStateMode()
        getExamDetails()
        setUpDatePicker()
        populateSpinners()
        // Compares the role string from MainActivity.boardDetails against "admin".
        isAdmin = MainActivity.boardDetails.role == "admin"


        // The edit mode is reset in the shared view model as well, so returning to this screen
        // does not reopen the previous exam for editing.
        binding.backButton.setOnClickListener {
            viewModel.resetEditMode()
            cancelEditExamMode()
            findNavController().navigateUp()
        }

        (activity as AppCompatActivity)
            .findViewById<ConstraintLayout>(R.id.recycler_click_action_layout).setGone()

        // A null user leaves userTopic unchanged.
        viewModel.userDetails.observe(viewLifecycleOwner) { user: DomainUser? ->
            user?.let {
                userTopic = generateUserTopic(user.id)
            }
        }

        viewModel.boardDetails.observe(viewLifecycleOwner) { board ->
            board.id?.let {
                boardTopic = generateBoardTopic(it)
            }
        }

        // The tag used here is the one setUpDatePicker searches for to find a picker restored
        // after recreation.
        binding.dateField.setEndIconOnClickListener {
            datePicker.show(childFragmentManager, "Date Picker")
        }

        binding.addExamBtn.setOnClickListener {
            val classCode = binding.classCode.editText?.text.toString().trim()
            val examVenue = binding.examVenue.editText?.text.toString().trim()
            val start = binding.startTime.editText?.text.toString().trim()
            val end = binding.endTime.editText?.text.toString().trim()

            //check fields are valid
            if (date.isEmpty() || classCode.isEmpty() || examVenue.isEmpty() ||
                start.isEmpty() || end.isEmpty()
            ) {
                val message = getString(R.string.verify_Fields)
                val color = resources.getColor(R.color.never_green_color, null)
                showSnackBar(message, view, binding.addLayout, color)
            } else {
                // The labels are converted to ints so that the two times can be compared and sent
                // in AddExamBody.
                val startTime = getTimeInt(start)
                val endTime = getTimeInt(end)

                // Any class code shorter than six characters is rejected, e.g. "CS10" (4
                // characters).
                if (classCode.length < 6) {
                    val message = getString(R.string.check_classcode)
                    val color = resources.getColor(R.color.never_green_color, null)
                    showSnackBar(
                        message,
                        view,
                        binding.addLayout,
                        color
                    )
                } else if (startTime > endTime) {
                    // Only a start strictly after the end fails, so equal times such as "9am" to
                    // "9am" pass this check.
                    val message = getString(R.string.time_error)
                    val color = resources.getColor(R.color.never_green_color, null)
                    showSnackBar(
                        message,
                        view,
                        binding.addLayout,
                        color
                    )

                } else {
                    // Built only after every check has passed, so a request never carries an empty
                    // field or a reversed time range.
                    val exam = AddExamBody(date, startTime, endTime, classCode, examVenue)

                    //check if we are adding a new exam or editing
                    if (requireContext().isOnline()) {
                        // The connectivity check comes first, so offline submissions show a
                        // snackbar and never reach the view model.
                        if (isEditMode) {
                            //we are editing
                            viewModel.editExamDetails(examDetails.id, exam)

                        } else viewModel.addExam(exam)
                    } else {
                        //send no internet snack bar
                        val message = getString(R.string.no_internet_connection)
                        val color = resources.getColor(R.color.never_green_color, null)
                        showSnackBar(
                            message,
                            view,
                            binding.addLayout,
                            color
                        )
                    }

                }
            }
        }
    }

    /**
     * Clearing the edit mode here and in the activity-scoped view model means the next visit
     * starts in add mode unless an exam is selected again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isEditMode = false
        viewModel.resetEditMode()
    }

    private fun checkExamEditStateMode() {
        // A non-null ActionMode means a timetable exam was selected for editing; only the first id
        // in selectedExamTimetableDetails is loaded.
        viewModel.editModeActive.observe(viewLifecycleOwner) { mode: ActionMode? ->
            if (mode != null) {
                //there is a selected exam to edit
                //get its details
                viewModel.stateManager.selectedExamTimetableDetails.value?.get(0)
                    ?.let { examId ->
                        viewModel.getSelectedExamDetails(examId)
                    }

                isEditMode =
                    true//this means we are editing the exam item clicked in the recyclerview
                binding.addExamBtn.text = getString(R.string.save_changes)

            } else {
                //we're adding a new exam
                isEditMode = false
                binding.addExamBtn.text = getString(R.string.add_exam)

            }
        }
    }

    /**
     * Leaves the typed text in place and only ends any pending composing (IME) spans in the
     * fields.
     */
    private fun cancelEditExamMode() {
        binding.apply {
            isEditMode = false
            binding.classCode.editText?.clearComposingText()
            examVenue.editText?.clearComposingText()
            startTime.editText?.clearComposingText()
            endTime.editText?.clearComposingText()
            dateField.editText?.clearComposingText()
        }
    }

    /**
     * Offers the companion's start-time labels and attaches a watcher that rebuilds the end-time
     * list whenever the start text changes.
     */
    private fun populateSpinners() {
        //set up start time options
        val startTimeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.time_list,
            startTime
        )
        (binding.startTime.editText as? AutoCompleteTextView)?.setAdapter(startTimeAdapter)

        //update end time array on start time selected
        (binding.startTime.editText as? AutoCompleteTextView)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // The end field is cleared first because a previously chosen end may not be among the
            // options for the new start.
            override fun afterTextChanged(s: Editable?) {
                binding.endTime.editText?.text?.clear()
                endTime = getEndTimeFromStartTime(s.toString())
                val adapter = ArrayAdapter(
                    requireContext(), R.layout.time_list, endTime
                )
                (binding.endTime.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }

        })

    }

    private fun setUpDatePicker() {
        // a picker shown before the screen was recreated comes back without this listener
        @Suppress("UNCHECKED_CAST")
        for (picker in listOfNotNull(datePicker, childFragmentManager.findFragmentByTag("Date Picker") as? MaterialDatePicker<Long>))
            // The picker returns UTC milliseconds, which getDateFromLongToString turns into the
            // string stored in date and shown in the field.
            picker.addOnPositiveButtonClickListener { dateLong ->
                date = getDateFromLongToString(dateLong)
                (binding.dateField.editText as? AutoCompleteTextView)?.setText(date)
            }
    }

    /**
     * Removes this device's FirebaseMessaging subscription to the given topic.
     */
    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    private fun observeDataState() {
        // Any non-null state other than SUCCESS or ERROR is treated as work in progress and shows
        // the progress dialog.
        viewModel.dataState.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    // resetState is called before navigating so the shared state no longer holds
                    // SUCCESS when this screen is left.
                    State.SUCCESS -> {
                        viewModel.resetState()
                        isEditMode = false
                        //dismiss the dialog
                        progressDialog.dismiss()

                        //set success message
                        viewModel.setMessage(getString(R.string.changes_saved))
                        findNavController().navigateUp()
                    }
                    State.ERROR -> {
                        // The message is read before resetState runs; a "Not Authorised" error
                        // only dismisses the dialog and shows no snackbar.
                        val message = viewModel.errorMessage.value.toString()
                        viewModel.resetState()
                        //dismiss the dialog
                        progressDialog.dismiss()

                        viewModel.resetState()

                        //show snack bar error message
                        if (message != "Not Authorised") {
                            val color = resources.getColor(R.color.never_green_color, null)
                            showSnackBar(message, requireView(), binding.addLayout, color)
                        }
                    }
                    else -> {
                        //show progress dialog
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }

    /**
     * When the selected exam arrives, this fills every field from it and resets both dropdown
     * adapters.
     */
    private fun getExamDetails() {
        viewModel.selectedExamDetails.observe(viewLifecycleOwner) {
            it?.let {
                examDetails = it
                date = examDetails.date

                //set up views with this exam's details
                binding.dateField.editText?.setText(date)
                binding.classCode.editText?.setText(examDetails.courseCode)
                binding.examVenue.editText?.setText(examDetails.classVenue)
                // Setting the start text fires the start-time watcher, which clears the end field
                // and rebuilds endTime; the end text is set on the next line, after that clearing.
                binding.startTime.editText?.setText(getTimeString(examDetails.startTime))
                binding.endTime.editText?.setText(getTimeString(examDetails.endTime))

                //set up adapter
                val adapter = ArrayAdapter(requireContext(), R.layout.time_list, AddClassFragment.startTime)
                (binding.startTime.editText as? AutoCompleteTextView)?.setAdapter(adapter)
                (binding.endTime.editText as? AutoCompleteTextView)?.setAdapter(ArrayAdapter(requireContext(), R.layout.time_list, endTime))
            }
        }
    }

    companion object {
        /**
         * Eleven hourly labels from "7am" to "5pm", used for the start-time dropdown and parsed by
         * getTimeInt on submit.
         */
        val startTime = arrayListOf(
            "7am",
            "8am",
            "9am",
            "10am",
            "11am",
            "12pm",
            "1pm",
            "2pm",
            "3pm",
            "4pm",
            "5pm"
        )
    }

}

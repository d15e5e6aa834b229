/*
 * Provides a form screen that creates a timetable class or edits an existing one, sending the
 * result through the activity-scoped TimeTableViewModel. onViewCreated registers the LiveData
 * observers, fills the time dropdowns and builds one chip per day; the add button then validates
 * the fields and calls addClass or editClassDetails depending on isEditMode. The view model's
 * dataState drives the progress dialog and navigates back on success. In edit mode the selected
 * class arrives through selectedClassDetails, which fills the fields and clicks the matching day
 * chip. An "Not Authorised" error drops the user's boards, unsubscribes from the board topic and
 * leaves the screen.
 */
package com.teltevik.classboard.ui.timetable.add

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
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.data.AddClassBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.databinding.FragmentAddClassBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.timetable.TimeTableViewModel
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.getChipTextIndex
import com.teltevik.classboard.utils.getEndTimeFromStartTime
import com.teltevik.classboard.utils.getFullDayString
import com.teltevik.classboard.utils.getTimeInt
import com.teltevik.classboard.utils.getTimeString
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddClassFragment : Hilt_AddClassFragment(){

    private val binding by viewBinding(FragmentAddClassBinding::bind)
    private val viewModel: TimeTableViewModel by activityViewModels()
    /**
     * Shown for every non-null dataState other than SUCCESS or ERROR, and dismissed by either of
     * those two.
     */
    private val progressDialog = ProgressDialog()
    /**
     * Decides at submit whether editClassDetails or addClass is called; it is cleared on success,
     * on back and in onDestroyView.
     */
    private var isEditMode = false
    /**
     * Set only by the selectedClassDetails observer; saving in edit mode reads its id, so that
     * observer must have delivered a class first.
     */
    private lateinit var classDetails : ClassDetails
    /**
     * Full day string from the checked chip, or null when no chip is checked; an empty or null
     * value blocks submission.
     */
    private var selectedDay: String? = null
    /**
     * Rebuilt from the chosen start time by the start-time TextWatcher, so it exists only once a
     * start time has been entered or set.
     */
    private lateinit var endTime: ArrayList<String>
    private var userTopic: String? = null
    /**
     * Stays uninitialised until a board with a non-null id arrives, which is why it is checked
     * with isInitialized before unsubscribing.
     */
    private lateinit var boardTopic: String

    companion object {
        /**
         * Chip order in the group follows this list, and chipGroup indexing through
         * getChipTextIndex relies on that order.
         */
        val LIST_OF_DAYS = arrayListOf("Mon", "Tue", "Wed", "Thurs", "Fri")
        /**
         * Hourly start options from 7am to 5pm shown in the start-time dropdown.
         */
        val startTime: ArrayList<String> = arrayListOf("7am","8am","9am","10am","11am","12pm","1pm","2pm","3pm","4pm","5pm")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.userDetails.observe(viewLifecycleOwner){user->
            if (user != null) userTopic = generateUserTopic(user.id)
        }

        viewModel.boardDetails.observe(viewLifecycleOwner){board->
            if (board.id != null) boardTopic = generateBoardTopic(board.id)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){ error ->
            if (error != null){
                // Losing access removes the local boards, stops board notifications and pops back
                // to exploreFragment, keeping it on the stack, before navigateUp leaves it as
                // well.
                if (error == "Not Authorised"){
                    viewModel.deleteBoards()
                    showSnackBar(getString(R.string.no_access_to_board), requireView(),
                        binding.addLayout, resources.getColor(R.color.never_green_color, null))

                    if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)

                    findNavController().also { nav ->
                        nav.popBackStack(R.id.exploreFragment, false)
                        nav.navigateUp()
                    }
                }else{
                    showSnackBar(error, requireView(),
                        binding.addLayout, resources.getColor(R.color.never_green_color, null))
                }

            }
        }

        binding.backButton.setOnClickListener {
            // The shared view model's edit flag is reset first so the next visit to this screen
            // opens in add mode.
            viewModel.resetEditMode()
            cancelEditMode()
            findNavController().navigateUp()
        }

        (activity as AppCompatActivity).findViewById<ConstraintLayout>(R.id.recycler_click_action_layout).setGone()

        observeDataState()
        checkEditStateMode()
        getClassDetails()

        // populate the spinners
        populateSpinners()

        // create day chips
        val chipGroup: ChipGroup = binding.classDay
        // Chips are inflated with chipGroup as parent for layout params but attachToRoot false,
        // then added in the loop below.
        val layoutInflater = LayoutInflater.from(chipGroup.context)
        val children = LIST_OF_DAYS.map {
            (layoutInflater.inflate(R.layout.day_chip, chipGroup, false) as Chip).apply {
                text = it
                tag = it
                this.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked){
                        this.chipBackgroundColor = resources.getColorStateList(R.color.paper_blue, null)
                        buttonView.setTextColor(resources.getColor(R.color.cream, null))
                        selectedDay = getFullDayString(this.text.toString())
                    }else{
                        this.chipBackgroundColor = resources.getColorStateList(R.color.surface_color_200, null)
                        buttonView.setTextColor(resources.getColor(R.color.grey_200, null))
                        // Only clears the day when it is this chip's day, so unchecking a
                        // previously checked chip does not erase a day another chip has just set.
                        if (selectedDay == getFullDayString(this.text.toString())) selectedDay = null
                    }
                }
            }
        }


        for (chip in children) {
            chipGroup.addView(chip)
        }

        binding.addClassBtn.setOnClickListener {
            // get and validate user input from the fields
            val course: String = binding.classCode.editText?.text.toString().trim()
            val venue: String = binding.classVenue.editText?.text.toString().trim()
            // These locals shadow the companion startTime list and the endTime field inside this
            // listener.
            val startTime: String = binding.startTime.editText?.text.toString().trim()
            val endTime: String = binding.endTime.editText?.text.toString().trim()
            if (selectedDay.isNullOrEmpty() || course.isEmpty() || venue.isEmpty() || startTime.isEmpty() || endTime.isEmpty()){
                showSnackBar(getString(R.string.verify_Fields), view, binding.addLayout, resources.getColor(R.color.never_green_color, null))
            }else{
                val startHour = getTimeInt(startTime)
                val endHour = getTimeInt(endTime)
                // check if valid class code was supplied
                if (course.length < 6){
                    showSnackBar(getString(R.string.check_classcode), view, binding.addLayout, resources.getColor(R.color.never_green_color, null))
                }else{
                    // Equal hours pass this check, so a class from 9am to 9am would be sent; only
                    // a start after the end is refused.
                    if (startHour > endHour){
                        showSnackBar(getString(R.string.time_error), view, binding.addLayout, resources.getColor(R.color.never_green_color, null))
                    }else{
                        // create body
                        val addClassBody = AddClassBody(
                            selectedDay!!,
                            startHour, endHour, course, venue
                        )
                        // Nothing is sent offline; the request path runs only when isOnline
                        // reports a connection.
                        if (requireContext().isOnline()){
                            if (isEditMode){
                                viewModel.editClassDetails(classDetails.id, addClassBody)
                            }else {
                                viewModel.addClass(addClassBody)
                            }
                        }else{
                            showSnackBar(getString(R.string.no_internet_connection), view, binding.addLayout, resources.getColor(R.color.never_green_color, null))
                        }
                    }
                }
            }
        }

    }

    private fun observeDataState(){
        viewModel.dataState.observe(viewLifecycleOwner) { state ->
            if (state != null){
                when(state){
                    State.SUCCESS ->{
                        // Resetting the state first keeps a retained SUCCESS value from
                        // re-triggering navigation when the observer is attached again.
                        viewModel.resetState()
                        isEditMode = false
                        progressDialog.dismiss()
                        // The confirmation is stored in the view model so the screen navigated
                        // back to can show it.
                        viewModel.setMessage(getString(R.string.changes_saved))
                        findNavController().navigateUp()
                    }

                    State.ERROR ->{
                        viewModel.resetState()
                        progressDialog.dismiss()
                        viewModel.resetState()
                    }

                    else ->{
                        // Any other non-null state is treated as in progress and shows the dialog.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }

    private fun checkEditStateMode(){
        // Any non-null value switches to edit mode; the first entry of the state manager's
        // selection is passed to getSelectedClassDetails, and the form is filled later by
        // getClassDetails.
        viewModel.editModeActive.observe(viewLifecycleOwner){ editMode ->
            if (editMode != null){
                val data = viewModel.stateManager.selectedClassDetails.value
                data?.get(0)?.let { viewModel.getSelectedClassDetails(it) }
                isEditMode = true
                binding.addClassBtn.text = getString(R.string.save_changes)
            }else{
                isEditMode = false
                binding.addClassBtn.text = getString(R.string.add_class)
            }
        }
    }

    private fun getClassDetails(){
        viewModel.selectedClassDetails.observe(viewLifecycleOwner){ selectedClass ->
            if (selectedClass != null){
                classDetails = selectedClass
                binding.classCode.editText?.setText(classDetails.classCode)
                binding.classVenue.editText?.setText(classDetails.classVenue)
                // The start time is set before the end time because the start-time TextWatcher
                // clears the end field and rebuilds the endTime list on every change; the reverse
                // order would leave the end field empty.
                binding.startTime.editText?.setText(getTimeString(classDetails.startTime))
                binding.endTime.editText?.setText(getTimeString(classDetails.endTime))

                // set spinner adapters
                val startAdapter = ArrayAdapter(requireContext(), R.layout.time_list, startTime)

                (binding.startTime.editText as? AutoCompleteTextView)?.setAdapter(startAdapter)
                (binding.endTime.editText as? AutoCompleteTextView)?.setAdapter(ArrayAdapter(requireContext(), R.layout.time_list, endTime))

                //simulate click on the appropriate chip
                val chipGroup: ChipGroup = binding.classDay
                // Clicking the chip at the index for the stored day runs its checked listener,
                // which sets selectedDay just as a user tap would.
                chipGroup[getChipTextIndex(classDetails.day)].performClick()
            }
        }
    }

    private fun cancelEditMode(){
        isEditMode = false
        // Clearing the chip group unchecks the day chip, whose listener then resets selectedDay to
        // null.
        binding.classDay.clearCheck()
        binding.classCode.editText?.clearComposingText()
        binding.classVenue.editText?.clearComposingText()
        binding.startTime.editText?.clearComposingText()
        binding.endTime.editText?.clearComposingText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isEditMode = false
        // Resetting here means a later visit starts in add mode unless edit mode is requested
        // again.
        viewModel.resetEditMode()
    }

    private fun populateSpinners(){
        val startAdapter = ArrayAdapter(requireContext(), R.layout.time_list, startTime)

        (binding.startTime.editText as? AutoCompleteTextView)?.setAdapter(startAdapter)
        (binding.startTime.editText as? AutoCompleteTextView)?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each start-time change, typed or set in code, empties the end field and offers only
            // the end times derived from the new start, so an old end time cannot stay paired with
            // a new start.
            override fun afterTextChanged(s: Editable?) {
                binding.endTime.editText?.text?.clear()
                endTime = getEndTimeFromStartTime(s.toString())
                val endAdapter = ArrayAdapter(requireContext(), R.layout.time_list, endTime)
                (binding.endTime.editText as? AutoCompleteTextView)?.setAdapter(endAdapter)
            }

        })
    }

    private fun unsubscribeFromTopic(topic:String){
        // The unsubscribe runs in the background and its outcome is not observed here.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

}

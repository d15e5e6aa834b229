/*
 * Builds the screen for writing a board post: the user types a message, checks a tag chip and
 * submits a PostBody through the activity-scoped BoardViewModel. Board and user details from that
 * view model are turned into messaging topic names. The dataState observer shows a progress dialog
 * while a request is pending, goes back on success and shows the error otherwise. An errorMessage
 * of "Not Authorised" clears stored boards, leaves the board topic and pops back toward
 * exploreFragment.
 */
package com.teltevik.classboard.ui.board.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.data.PostBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentPostBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.board.BoardViewModel
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment(R.layout.fragment_post) {

    private val binding by viewBinding(FragmentPostBinding::bind)
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment and are delivered again
     * to the next observer.
     */
    private val viewModel : BoardViewModel by activityViewModels()

    /**
     * Set only once boardDetails emits a board with a non-null id, so reads must check
     * isInitialized first.
     */
    private lateinit var boardTopic: String
    private var userTopic: String? = null
    private val progressDialog = ProgressDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the text of the most recently checked chip, or null. It is shared by the chip
        // listeners and the post button listener through closure capture.
        var tag: String? = null

        viewModel.boardDetails.observe(viewLifecycleOwner){ board ->
            board.id?.let {boardId ->
                boardTopic = generateBoardTopic(boardId)
            }
        }

        viewModel.userDetails.observe(viewLifecycleOwner){ user ->
            user?.let {
                userTopic = generateUserTopic(it.id)
            }
        }

        observeDataState()

        val chipGroup = binding.tags
        val inflater = LayoutInflater.from(chipGroup.context)
        val chips = ArrayList<Chip>()

        val tagNames = listOf("General", "Reminder", "Time Change", "Venue Change", "Cancelled Class")

        for (tagName in tagNames){
            val chip = inflater.inflate(R.layout.tag_chip, chipGroup, false) as Chip
            chip.text = tagName
            chip.tag = tagName
            // Restyles the chip on each toggle. On uncheck, tag is cleared only if it names this
            // chip. For example, check "Reminder", then check "General", then uncheck "Reminder":
            // tag stays "General".
            chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked){
                    chip.chipBackgroundColor = chip.resources.getColorStateList(R.color.paper_blue, null)
                    compoundButton.setTextColor(resources.getColor(R.color.cream, null))
                    tag = compoundButton.text.toString()
                }else{
                    chip.chipBackgroundColor = resources.getColorStateList(R.color.surface_color_200, null)
                    compoundButton.setTextColor(resources.getColor(R.color.grey_200, null))
                    if (tag == compoundButton.text.toString()) tag = null
                }
            }
            chips.add(chip)
        }

        for (chip in chips){
            chipGroup.addView(chip)
        }

        binding.postBtn.setOnClickListener {
            val message = binding.boardPost.text.toString()
            // Checks run in order: a missing tag first, then an empty message, then connectivity.
            if (tag == null){
                showSnackBar(getString(R.string.select_a_tag), view, binding.addLabel, resources.getColor(R.color.never_green_color, null))
            }else if (message.isNotEmpty() && tag!!.isNotEmpty()){
                val postBody = PostBody(message, tag!!)
                if (requireContext().isOnline()){
                    viewModel.addPost(postBody)
                }else{
                    showSnackBar(getString(R.string.no_internet_connection), view, binding.addLabel, resources.getColor(R.color.never_green_color, null))
                }
            }else{
                showSnackBar(getString(R.string.fill_in_all_fields), view, binding.addLabel, resources.getColor(R.color.never_green_color, null))
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Access to the board was revoked: drop local boards, unsubscribe and leave
        viewModel.errorMessage.observe(viewLifecycleOwner){message ->
            message?.let {
                // Matched by exact text, so the server message must equal this string.
                if (it == "Not Authorised") {
                    viewModel.deleteBoards()
                    showSnackBar(
                        getString(R.string.no_access_to_board),
                        requireView(), binding.addLabel,
                        resources.getColor(
                            R.color.never_green_color,
                            null
                        )
                    )
                    // Without this guard, reading boardTopic before any board id arrived would
                    // throw UninitializedPropertyAccessException.
                    if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                    findNavController().apply {
                        // Pops down to exploreFragment but keeps it on the stack, then navigateUp
                        // moves one level above it.
                        popBackStack(R.id.exploreFragment, false)
                        navigateUp()
                    }
                }
            }
        }
    }

    private fun observeDataState() {
        viewModel.dataState.observe(viewLifecycleOwner){ dataState ->
            dataState?.let { state ->
                when(state){
                    // The state is reset before navigating so the shared view model does not
                    // deliver SUCCESS again to a later observer.
                    State.SUCCESS -> {
                        viewModel.resetState()
                        progressDialog.dismiss()
                        findNavController().navigateUp()
                    }
                    State.ERROR -> {
                        viewModel.resetState()
                        progressDialog.dismiss()
                        viewModel.resetState()
                        val error = viewModel.errorMessage.value.toString()
                        // "Not Authorised" is handled by the errorMessage observer, so it gets no
                        // second snackbar here.
                        if (error != "Not Authorised") {
                            showSnackBar(
                                error, requireView(), binding.addLabel, resources.getColor(
                                    R.color.never_green_color, null
                                )
                            )
                        }
                    }
                    else -> {
                        // Any state other than SUCCESS or ERROR is treated as pending and shows
                        // the progress dialog.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }

            }

        }
    }

    private fun unsubscribeFromTopic(topic: String) {
        // The returned Task is not observed, so success or failure of the unsubscribe is not
        // reported.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    /**
     * Inflates the same layout passed to the constructor. The viewBinding delegate then binds to
     * this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post, container, false)
    }

}

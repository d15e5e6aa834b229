/*
 * Lets the user add a new link resource or edit an existing one, working through a
 * ResourcesViewModel shared with the hosting activity. LiveData observers handle several jobs:
 * ending the session, reacting to lost board access, switching between add and edit mode, and
 * prefilling the fields from the selected resource. The button validates the input, adds an https
 * scheme when none is given, and calls addResource or editResource. The dataState observer then
 * shows or dismisses the progress dialog and navigates back on success. Edit mode is cleared when
 * the user leaves by the back button and again when the view is destroyed.
 */
package com.teltevik.classboard.ui.resources

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.data.PostLinkBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.databinding.FragmentAddLinkBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddLinkFragment : Hilt_AddLinkFragment() {

    private val binding by viewBinding(FragmentAddLinkBinding::bind)
    /**
     * Scoped to the activity, so selection and edit-mode state set on other screens of the same
     * activity are seen here.
     */
    private val viewModel: ResourcesViewModel by activityViewModels()
    /**
     * One dialog instance is reused for every show and dismiss driven by dataState.
     */
    private val progressDialog = ProgressDialog()
    /**
     * Both topics are assigned only when the matching LiveData emits usable data, so every reader
     * checks isInitialized before unsubscribing.
     */
    private lateinit var userTopic: String
    private lateinit var boardTopic: String
    private var isEditMode = false
    /**
     * Assigned only when selectedResourceDetails emits a non-null value, and read by the edit
     * branch of the button handler.
     */
    private lateinit var linkDetails: ClassLinks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logOut.observe(viewLifecycleOwner) {
            if (it) {
                // Stops push messages for this user and board once the session has ended.
                if (this::userTopic.isInitialized) unsubscribeFromTopic(userTopic)
                if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                viewModel.logOut()
                Toast.makeText(context, getString(R.string.session_ended), Toast.LENGTH_SHORT).show()
                findNavController().popBackStack(R.id.loginFragment, false)
                // Login is not beneath the board's screens: what lies beneath it is the splash
                findNavController().popBackStack(R.id.splashFragment, false)
                findNavController().navigateUp()
            }
        }

        viewModel.userDetails.observe(viewLifecycleOwner) {
            it?.let {
                userTopic = generateUserTopic(it.id)
            }
        }

        viewModel.boardDetails.observe(viewLifecycleOwner) {
            // A board without an id yields no topic, so boardTopic stays uninitialised.
            it.id?.let {
                boardTopic = generateBoardTopic(it)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The same literal is checked in observeDataState, which keeps the error snackbar from
            // appearing a second time for this case.
            if (it == "Not Authorised") {
                viewModel.deleteBoards()
                showSnackBar(
                    getString(R.string.no_access_to_board),
                    requireView(),
                    binding.addLinkLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
                if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                // Pops back to the explore destination, and navigateUp then leaves it as well.
                findNavController().popBackStack(R.id.exploreFragment, false)
                findNavController().navigateUp()
            }
        }

        binding.backButton.setOnClickListener {
            // Clears edit mode in the view model as well as locally, so the screen does not reopen
            // in edit mode.
            viewModel.resetEditMode()
            cancelEditMode()
            findNavController().navigateUp()
        }

        (activity as AppCompatActivity).findViewById<ConstraintLayout>(R.id.recycler_click_action_layout).setGone()

        binding.addLinkBtn.setOnClickListener {
            val linkTitle = binding.linkTitle.editText?.text.toString()
            val linkUrl = binding.linkUrl.editText?.text.toString()

            if (linkTitle.isNotEmpty() && linkUrl.isNotEmpty()) {
                if (!Patterns.WEB_URL.matcher(linkUrl).matches()) {
                    showSnackBar(
                        getString(R.string.url_invalid),
                        view,
                        binding.addLinkLayout,
                        resources.getColor(R.color.never_green_color, null)
                    )
                    return@setOnClickListener
                } else {
                    var fullUrl = linkUrl
                    if (!linkUrl.startsWith("https://") && !linkUrl.startsWith("http://")) {
                        fullUrl = "https://$linkUrl"
                    }

                    val postLink = PostLinkBody(linkTitle, fullUrl)

                    // Connectivity is checked before any request, so no add or edit call is made
                    // while offline.
                    if (requireContext().isOnline()) {
                        if (isEditMode) {
                            // Only send an edit when the user actually changed something
                            if (linkDetails.linkTitle != linkTitle || linkDetails.linkUrl != linkUrl) {
                                viewModel.editResource(linkDetails.id, postLink)
                            } else {
                                // No request is made when nothing changed; the screen simply
                                // closes.
                                cancelEditMode()
                                findNavController().navigateUp()
                            }
                        } else {
                            viewModel.addResource(postLink)
                        }
                    } else {
                        showSnackBar(
                            getString(R.string.no_internet_connection),
                            view,
                            binding.addLinkLayout,
                            resources.getColor(R.color.never_green_color, null)
                        )
                    }
                }
            } else {
                showSnackBar(
                    getString(R.string.fill_in_all_fields),
                    view,
                    binding.addLinkLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        observeDataState()
        checkEditStateMode()
        getLinkDetails()
    }

    private fun observeDataState() {
        // A null state is ignored. SUCCESS and ERROR reset the state after handling it, so the
        // same result is not handled again. Any other state shows the progress dialog.
        viewModel.dataState.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (state) {
                    State.SUCCESS -> {
                        viewModel.resetState()
                        isEditMode = false
                        progressDialog.dismiss()
                        // The message is stored in the shared view model rather than shown here,
                        // because this screen navigates away right after.
                        viewModel.setMessage(getString(R.string.changes_saved))
                        findNavController().navigateUp()
                    }
                    State.ERROR -> {
                        viewModel.resetState()
                        progressDialog.dismiss()
                        viewModel.resetState()
                        val message = viewModel.errorMessage.value.toString()
                        // The "Not Authorised" case is already handled by the errorMessage
                        // observer, which navigates away.
                        if (message != "Not Authorised") {
                            showSnackBar(
                                message,
                                requireView(),
                                binding.addLinkLayout,
                                resources.getColor(R.color.never_green_color, null)
                            )
                        }
                    }
                    else -> {
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }

    private fun checkEditStateMode() {
        viewModel.editModeActive.observe(viewLifecycleOwner) {
            // A non-null value means edit mode. Only the first selected resource id is used. Its
            // details arrive later through selectedResourceDetails, which getLinkDetails observes.
            if (it != null) {
                val itemId = viewModel.stateManager.selectedResources.value?.get(0)
                itemId?.let {
                    viewModel.getSelectedResourceDetails(itemId)
                }
                isEditMode = true
                binding.addLinkBtn.text = getString(R.string.save_changes)
            } else {
                isEditMode = false
                binding.addLinkBtn.text = getString(R.string.add_link)
            }
        }
    }

    private fun getLinkDetails() {
        viewModel.selectedResourceDetails.observe(viewLifecycleOwner) {
            it?.let {
                linkDetails = it
                // Prefills both fields. These stored values are what the edit branch compares the
                // user's input against.
                binding.linkTitle.editText?.setText(linkDetails.linkTitle)
                binding.linkUrl.editText?.setText(linkDetails.linkUrl)
            }
        }
    }

    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    private fun cancelEditMode() {
        isEditMode = false
        // clearComposingText only removes the keyboard's pending composition; the entered text
        // itself is left in place.
        binding.linkTitle.editText?.clearComposingText()
        binding.linkUrl.editText?.clearComposingText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isEditMode = false
        // Resetting here keeps edit mode from carrying over into the next time this screen is
        // opened.
        viewModel.resetEditMode()
    }

}

/*
 * Lets a user join a board by typing a class code, which is sent through the activity-scoped
 * ExploreViewModel, and opens the board screen when the join succeeds. A tap on the join button
 * starts the request only when the field is filled and the device is online. The view model's
 * dataState then drives the progress dialog, the navigation and the error snackbars. A join
 * rejected because the user is already a member loads the board's details instead and opens the
 * board once userIsOnABoard turns true.
 */
package com.teltevik.classboard.ui.explore.join

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentJoinABoardBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.explore.ExploreViewModel
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding

class JoinABoardFragment : BaseFragment() {

    private val binding: FragmentJoinABoardBinding by viewBinding { FragmentJoinABoardBinding.bind(it) }

    /**
     * Scoped to the activity, so the logout command, the data state and the board details are
     * shared with other screens that use the same view model.
     */
    private val viewModel: ExploreViewModel by activityViewModels()

    /**
     * A single dialog instance is reused: it is shown for any state other than SUCCESS or ERROR,
     * and both of those dismiss it.
     */
    private val progressDialog: ProgressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_join_a_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // logOut works as a one-shot command. Resetting it after handling stops a stored true from
        // logging out again when this observer is attached to a new view.
        viewModel.logOut.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.logOut()
                viewModel.resetLogOutCommand()
                // Clears every screen above the splash screen and keeps the splash itself, which
                // navigateUp then leaves.
                findNavController().popBackStack(R.id.splashFragment, false)
                findNavController().navigateUp()
            }
        }

        binding.classCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the required-field error as soon as the field is emptied. Any text
                // replaces it with an empty error.
                if (s.toString().isEmpty()) {
                    binding.classCode.error = getString(R.string.required_field)
                } else {
                    binding.classCode.error = ""
                }
            }
        })

        binding.joinBoard.setOnClickListener {
            val classCode = binding.classCode.editText?.text.toString()

            // An empty field and an offline device each get a snackbar. Only a filled field on an
            // online device reaches joinABoard.
            if (classCode.isNotEmpty()) {
                if (requireContext().isOnline()) {
                    viewModel.joinABoard(classCode)
                } else {
                    showSnackBar(
                        getString(R.string.no_internet_connection),
                        view,
                        color = resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    getString(R.string.field_input_error),
                    view,
                    color = resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        // A state left by a call whose screen a logout closed is not this screen's
        viewModel.resetState()
        viewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            dataState?.let { state ->
                when (state) {

                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().run {
                            // Popping back to Explore first means Back from the board returns to
                            // Explore rather than to this form.
                            popBackStack(R.id.exploreFragment, false)
                            navigate(JoinABoardFragmentDirections.actionJoinABoardFragmentToBoardFragment())
                        }
                        // Cleared after handling so a stored SUCCESS does not navigate again when
                        // the view is recreated.
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        // Exact text match: only this message takes the already-a-member path, and
                        // every other error is shown as a snackbar.
                        if (viewModel.errorMessage.value.toString() == "Already a member of this board") {
                            viewModel.getBoardDetails()
                            // The board opens once its details are saved, as from Explore
                            viewModel.userIsOnABoard.observe(viewLifecycleOwner) {
                                if (it) findNavController().run {
                                    popBackStack(R.id.exploreFragment, false)
                                    navigate(JoinABoardFragmentDirections.actionJoinABoardFragmentToBoardFragment())
                                }
                            }
                        } else showSnackBar(
                            viewModel.errorMessage.value.toString(),
                            view,
                            color = resources.getColor(R.color.never_green_color, null)
                        )
                        viewModel.resetState()
                    }

                    else -> {
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }
}

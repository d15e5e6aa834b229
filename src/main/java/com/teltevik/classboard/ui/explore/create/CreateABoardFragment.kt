/*
 * Lets the user name a class and create a board through the activity-shared ExploreViewModel. The
 * name field flags itself while empty, and the create button sends a BoardBody only when the name
 * is non-empty and the device is online. The result comes back through the view model's dataState:
 * a progress dialog stays up until SUCCESS opens the board screen or ERROR shows the view model's
 * error message. Both outcomes reset the state so the value is not handled twice.
 */
package com.teltevik.classboard.ui.explore.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.BoardBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentCreateABoardBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.explore.ExploreViewModel
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding

class CreateABoardFragment : BaseFragment() {

    private val binding by viewBinding(FragmentCreateABoardBinding::bind)
    /**
     * Scoped to the activity, so its LiveData values outlive this screen and are shared with other
     * screens.
     */
    private val viewModel: ExploreViewModel by activityViewModels()
    private val progressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_create_a_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the command right after acting stops a re-attached observer from logging out
        // again on the same true value.
        viewModel.logOut.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.logOut()
                viewModel.resetLogOutCommand()
                // Unwinds the stack to the splash screen, keeping it, and then navigates up from
                // there.
                findNavController().popBackStack(R.id.splashFragment, false)
                findNavController().navigateUp()
            }
        }

        binding.className.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text clears the error by setting an empty string.
                if (s.toString().isEmpty()) binding.className.error = getString(R.string.required_field)
                else binding.className.error = ""
            }
        })

        binding.createBoard.setOnClickListener {
            val className = binding.className.editText?.text.toString()
            val body = BoardBody(className)
            // The empty-name check comes first, then connectivity, so only a non-empty name
            // entered while online reaches createABoard.
            if (className.isNotEmpty())
                if (requireContext().isOnline()) viewModel.createABoard(body)
                else getString(R.string.no_internet_connection).showSnackBar(
                    view,
                    color = resources.getColor(R.color.never_green_color, null)
                )
            else getString(R.string.field_input_error).showSnackBar(
                view,
                color = resources.getColor(R.color.never_green_color, null)
            )
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // A state left by a call whose screen a logout closed is not this screen's
        viewModel.resetState()
        viewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                State.SUCCESS -> {
                    progressDialog.dismiss()
                    // Keeps the explore screen and drops this form, so going back from the board
                    // returns to explore.
                    findNavController().popBackStack(R.id.exploreFragment, false)
                    findNavController().navigate(
                        CreateABoardFragmentDirections.actionCreateABoardFragmentToBoardFragment()
                    )
                    viewModel.resetState()
                }
                State.ERROR -> {
                    progressDialog.dismiss()
                    viewModel.errorMessage.value.toString().showSnackBar(
                        view,
                        color = resources.getColor(R.color.never_green_color, null)
                    )
                    viewModel.resetState()
                }
                // A null state means nothing is pending, so no dialog or message is shown.
                null -> {
                }
                else -> {
                    // Any other non-null state keeps the progress dialog up until SUCCESS or ERROR
                    // dismisses it.
                    progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                }
            }
        }
    }
}

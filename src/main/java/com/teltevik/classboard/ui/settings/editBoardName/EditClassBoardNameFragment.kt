/*
 * Lets the user rename the class board. The current name from the activity-scoped
 * SettingsViewModel fills the text field. The change button checks the trimmed text and
 * connectivity before it calls changeBoardName. The view model's data state then drives the
 * screen: SUCCESS closes the progress dialog and navigates up, ERROR closes it and shows the error
 * message, and any other non-null state shows the dialog. resetState is called after each final
 * outcome.
 */
package com.teltevik.classboard.ui.settings.editBoardName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.BoardBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentEditClassBoardNameBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditClassBoardNameFragment : Hilt_EditClassBoardNameFragment() {

    private val binding by viewBinding(FragmentEditClassBoardNameBinding::bind)
    /**
     * Shared with the activity, so board details and request state outlive this fragment's view.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * One dialog per fragment instance, shown and dismissed as the state changes rather than
     * rebuilt.
     */
    private val progressDialog: ProgressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_class_board_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.boardDetails.observe(viewLifecycleOwner) {
            // Every details update overwrites the field, so an update that arrives mid-edit
            // replaces the typed text, and null details leave it empty.
            binding.boardName.editText?.setText(it?.name)
        }

        binding.changeName.setOnClickListener {
            // Trimming makes input such as "   " empty, which shows the fill-in-all-fields message
            // instead of sending a request.
            val boardName = binding.boardName.editText?.text.toString().trim()

            if (boardName.isNotEmpty()) {
                if (requireContext().isOnline()) {
                    viewModel.changeBoardName(BoardBody(boardName))
                } else {
                    showSnackBar(
                        getString(R.string.no_internet_connection),
                        view,
                        binding.changeNameBtnLayout,
                        resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    getString(R.string.fill_in_all_fields),
                    view,
                    binding.changeNameBtnLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        viewModel.dataState.observe(viewLifecycleOwner) {
            // Null values are skipped, so a cleared state changes nothing on screen.
            if (it != null) {
                when (it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().navigateUp()
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        // The message is read from errorMessage's current value when ERROR
                        // arrives; it is not observed.
                        showSnackBar(
                            viewModel.errorMessage.value.toString(),
                            view,
                            binding.changeNameBtnLayout,
                            resources.getColor(R.color.never_green_color, null)
                        )
                        viewModel.resetState()
                    }

                    else -> {
                        // Covers every non-null state other than SUCCESS and ERROR, and each such
                        // update calls show again under ProgressDialog.TAG.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}

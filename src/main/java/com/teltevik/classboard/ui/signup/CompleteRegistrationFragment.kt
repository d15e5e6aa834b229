/*
 * Collects first name, last name and password to finish sign-up, checking the password as it is
 * typed and again on submit. The submit handler builds a CompleteReg from these fields plus the
 * email value held in the activity-scoped SignUpViewModel, then calls finalStep. The outcome comes
 * back through the dataState observer. SUCCESS goes to the login screen, ERROR shows the view
 * model's errorMessage, and any other non-null state shows the progress dialog. Both SUCCESS and
 * ERROR call resetState once handled.
 */
package com.teltevik.classboard.ui.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.CompleteReg
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentCompleteRegistrationBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompleteRegistrationFragment : Hilt_CompleteRegistrationFragment() {

    /**
     * Built with the binding's bind function, so it wraps the view inflated in onCreateView. It is
     * only usable while that view exists.
     */
    private val binding by viewBinding(FragmentCompleteRegistrationBinding::bind)
    /**
     * Scoped to the host activity, so this screen shares the same SignUpViewModel instance as the
     * other sign-up fragments there.
     */
    private val viewModel by activityViewModels<SignUpViewModel>()
    /**
     * One dialog per fragment instance. It is shown for in-progress states and dismissed on
     * SUCCESS or ERROR.
     */
    private val progressDialog = ProgressDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_complete_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.passwordBox.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The trimmed text picks the message. "   " gives required_field, "abc12" (5
            // characters) gives passwrod_not_long, and "abc123" sets an empty error.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    binding.passwordBox.error = getString(R.string.required_field)
                } else if (s.toString().trim().length < 6) {
                    binding.passwordBox.error = getString(R.string.passwrod_not_long)
                } else {
                    binding.passwordBox.error = ""
                }
            }

        })

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added with the next view.
        viewModel.dataState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().navigate(CompleteRegistrationFragmentDirections.actionCompleteRegistrationFragmentToLoginFragment())
                        // Resetting after handling stops the same SUCCESS from being acted on
                        // again when a new observer attaches and receives the latest value.
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        showSnackBar(viewModel.errorMessage.value.toString(), view, binding.completeRegLayout, resources.getColor(R.color.never_green_color, null))
                        viewModel.resetState()
                        // Makes the parent view clickable again, so the form can be used once the
                        // error is shown.
                        binding.parent.isClickable = true
                    }
                    else -> {
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }


        binding.completeReg.setOnClickListener{
            val firstName = binding.firstName.editText?.text.toString()
            val lastName = binding.lastName.editText?.text.toString()
            val password = binding.passwordBox.editText?.text.toString()

            // These checks use the raw, untrimmed text. The names only need to be non-empty, and
            // the password must be at least 6 characters. Failing any check shows
            // fill_in_all_fields instead of calling the view model.
            if (firstName.isNotEmpty() && lastName.isNotEmpty() && password.isNotEmpty() && password.length >= 6) {
                // The email is not typed on this screen. It is read from the shared view model,
                // where the earlier sign-up step keeps it.
                val completeReg = CompleteReg(viewModel.email.value.toString(), password, firstName, lastName)
                viewModel.finalStep(completeReg)
            } else {
               showSnackBar(getString(R.string.fill_in_all_fields), view, binding.completeRegLayout, resources.getColor(R.color.never_green_color, null))
            }
        }
    }
}

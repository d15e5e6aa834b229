/*
 * Takes the user's email as the first sign-up step. A text watcher checks each edit against
 * Patterns.EMAIL_ADDRESS and stores the result in a local isEmailValid flag, which the submit
 * handler reads. A valid submit also needs a network connection. It then saves the email in the
 * activity-scoped SignUpViewModel and calls emailStep. The dataState observer goes to OTP
 * verification on SUCCESS, shows errorMessage on ERROR, and shows the progress dialog for any
 * other non-null state.
 */
package com.teltevik.classboard.ui.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.Email
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentEmailSignUpBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailSignUpFragment : Hilt_EmailSignUpFragment() {

    private val binding by viewBinding(FragmentEmailSignUpBinding::bind)
    private val viewModel by activityViewModels<SignUpViewModel>()
    private val progressDialog = ProgressDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_email_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // Both lambdas below capture this flag. It starts false on every onViewCreated, so
        // pressing submit before any edit shows field_input_error.
        var isEmailValid = false

        // A tap on the toolbar goes back one step in the navigation stack.
        binding.toolBar.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.userEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val email = s.toString()
                if (email.isNotEmpty()) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        binding.userEmail.error = getString(R.string.invalid_email)
                        isEmailValid = false
                    } else {
                        binding.userEmail.error = ""
                        isEmailValid = true
                    }
                } else {
                    binding.userEmail.error = getString(R.string.required_field)
                    isEmailValid = false
                }
            }

        })

        // Tied to viewLifecycleOwner, so the observer lives only as long as this fragment's view.
        viewModel.dataState.observe(viewLifecycleOwner) {
            if (it != null){
                when(it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().navigate(EmailSignUpFragmentDirections.actionEmailSignUpFragmentToOtpVerificationFragment())
                        // Cleared after navigating, so a stored SUCCESS does not trigger the
                        // navigation again when an observer re-attaches.
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        showSnackBar(viewModel.errorMessage.value.toString(), view, binding.emailRegContLayout, resources.getColor(R.color.never_green_color, null))
                        viewModel.resetState()
                        // Makes the parent view clickable again after an error, so the user can
                        // retry.
                        binding.parent.isClickable = true
                    }

                    else -> {
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }

            }
        }

        binding.submitEmail.setOnClickListener {
            // The Email object is built before the checks but only used when both checks pass.
            val userEmail = Email(binding.userEmail.editText?.text.toString())

            // Validity is checked first, then connectivity. Only input that passes both reaches
            // the view model; each failure shows its own message.
            if (isEmailValid){
                if (requireContext().isOnline()){
                    // The typed text is stored in the shared view model before emailStep, so later
                    // steps such as CompleteRegistrationFragment can read the email.
                    viewModel.saveEmail(binding.userEmail.editText?.text.toString())
                    viewModel.emailStep(userEmail)
                } else {
                    showSnackBar(getString(R.string.no_internet_connection), view, binding.emailRegContLayout, resources.getColor(R.color.never_green_color, null))
                }
            } else {
                showSnackBar(getString(R.string.field_input_error), view, binding.emailRegContLayout, resources.getColor(R.color.never_green_color, null))
            }
        }

    }
}

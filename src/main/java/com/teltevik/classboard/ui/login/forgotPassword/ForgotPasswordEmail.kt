/*
 * Collects an email for password recovery, validating it on every edit, and on submit asks the
 * shared LoginViewModel to start recovery and keep the email. The ViewModel's dataState then
 * drives the screen. Success dismisses the progress dialog and moves to the reset-password screen.
 * An error shows the ViewModel's message. Any other non-null state shows a progress dialog. Both
 * handled outcomes call resetState afterwards.
 */
package com.teltevik.classboard.ui.login.forgotPassword

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentEmailSignUpBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.login.LoginViewModel
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding

class ForgotPasswordEmail : BaseFragment() {
    private val binding by viewBinding(FragmentEmailSignUpBinding::bind)
    /**
     * Scoped to the activity, so its state and the kept email outlive this fragment and are shared
     * with other fragments hosted by the same activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val progressDialog = ProgressDialog()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_email_sign_up, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local to this view creation and captured by the listeners below, so both start empty and
        // invalid each time the view is rebuilt.
        var userEmail = ""
        var isEmailValid = false

        binding.toolBar.setOnClickListener {
            findNavController().navigateUp()
        }

        // The sign-up email layout is reused here, so its title is replaced and the reason text
        // hidden.
        binding.emailTitleText.text = getString(R.string.enter_email)
        binding.emailNeededReason.setGone()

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
                    isEmailValid = false
                    binding.userEmail.error = getString(R.string.required_field)
                }
            }
        })

        // The flag is set only by the watcher, so submitting before any typing shows the
        // field-input error.
        binding.submitEmail.setOnClickListener {
            userEmail = binding.userEmail.editText?.text.toString()
            if (isEmailValid) {
                // The connectivity check happens before any request, so offline taps never reach
                // the ViewModel.
                if (requireContext().isOnline()) {
                    viewModel.forgotPassword(userEmail)
                    viewModel.keepEmail(userEmail)
                } else {
                    showSnackBar(
                        getString(R.string.no_internet_connection),
                        view, null, resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    getString(R.string.field_input_error),
                    view, binding.emailRegContLayout, resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null state means nothing is pending, so nothing is shown.
                null -> {}
                State.SUCCESS -> {
                    progressDialog.dismiss()
                    val action =
                        ForgotPasswordEmailDirections.actionForgotPasswordEmailToResetPasswordFragment()
                    findNavController().navigate(action)
                    // Clearing the state after handling it keeps the stored result from being
                    // acted on again when the observer re-registers.
                    viewModel.resetState()
                }
                State.ERROR -> {
                    progressDialog.dismiss()
                    showSnackBar(
                        viewModel.errorMessage.value.toString(),
                        view, binding.emailRegContLayout, resources.getColor(R.color.never_green_color, null)
                    )
                    viewModel.resetState()
                }
                else -> {
                    // Any other non-null state is treated as in progress.
                    progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                }
            }
        }
    }

}

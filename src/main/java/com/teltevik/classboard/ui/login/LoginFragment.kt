/*
 * Drives the login screen: it validates the email and password fields as the user types, submits
 * only when both pass and the device is online, and reacts to the shared view model's state. Two
 * local flags carry the validation results from the text watchers to the click handler. Submitting
 * calls loginUser, and the outcome arrives through dataState. The observer then shows or dismisses
 * the progress dialog, navigates or reports the error, and resets the state after each outcome.
 */
package com.teltevik.classboard.ui.login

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
import com.teltevik.classboard.data.LoginBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentLoginBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private val binding by viewBinding(FragmentLoginBinding::bind)
    /**
     * Scoped to the host activity, so this instance and its dataState outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * A single dialog instance, shown for in-progress states and dismissed on either outcome.
     */
    private val progressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the cursor in the email field as soon as the screen opens.
        binding.emailAddress.editText?.isFocusableInTouchMode = true
        binding.emailAddress.editText?.requestFocus()

        binding.toolBar.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordEmail())
        }

        // Both flags are captured by the watchers below and by the login click handler, and both
        // start false. Because watchers run only on text changes, login is refused until each
        // field has been edited into a valid value.
        var passwordValidation = false
        var emailValidation = false

        binding.emailAddress.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s.toString().apply {
                    if (isNotEmpty()) {
                        if (Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                            binding.emailAddress.apply {
                                isErrorEnabled = false
                                error = null
                            }
                            emailValidation = true
                        } else {
                            binding.emailAddress.apply {
                                isErrorEnabled = true
                                error = getString(R.string.invalid_email)
                            }
                            emailValidation = false
                        }
                    } else {
                        binding.emailAddress.apply {
                            isErrorEnabled = true
                            error = getString(R.string.required_field)
                        }
                        emailValidation = false
                    }
                }
            }
        })

        binding.passwordField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Checks the trimmed text, so "   " counts as empty, and "  abc  " trims to length 3,
            // below the minimum of 6, and is rejected.
            override fun afterTextChanged(s: Editable?) {
                s.toString().apply {
                    if (this.trim().isEmpty()) {
                        binding.passwordField.apply {
                            isErrorEnabled = true
                            error = getString(R.string.required_field)
                        }
                        passwordValidation = false
                    } else {
                        if (s.toString().trim().length < 6) {
                            binding.passwordField.apply {
                                isErrorEnabled = true
                                error = getString(R.string.passwrod_not_long)
                            }
                            passwordValidation = false
                        } else {
                            binding.passwordField.apply {
                                isErrorEnabled = false
                                error = null
                            }
                            passwordValidation = true
                        }
                    }
                }
            }
        })

        binding.login.setOnClickListener {
            // Built from the untrimmed field text, so surrounding spaces reach the request even
            // though validation ignored them.
            val body =
                LoginBody(
                    email = binding.emailAddress.editText?.text.toString(),
                    password = binding.passwordField.editText?.text.toString()
                )

            // Validation is checked before connectivity, so with bad input the field error message
            // is shown even when offline.
            if (passwordValidation && emailValidation) {
                if (requireContext().isOnline()) {
                    viewModel.loginUser(body)
                } else {
                    showSnackBar(
                        message = getString(R.string.no_internet_connection),
                        view = view,
                        anchorView = binding.loginBtnLayout,
                        color = resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    message = getString(R.string.field_input_error),
                    view = view,
                    anchorView = binding.loginBtnLayout,
                    color = resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        viewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                State.SUCCESS -> {
                    progressDialog.dismiss()
                    findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToExploreFragment())
                    // LiveData delivers its latest value to each new observer, so without this
                    // reset, returning to this view could repeat the navigation.
                    viewModel.resetState()
                }
                State.ERROR -> {
                    progressDialog.dismiss()
                    showSnackBar(
                        message = viewModel.errorMessage.value.toString(),
                        view = view,
                        anchorView = binding.loginBtnLayout,
                        color = resources.getColor(R.color.never_green_color, null)
                    )
                    // For the same reason, the error snackbar could otherwise reappear when the
                    // view is recreated.
                    viewModel.resetState()
                }
                // A null state does nothing; any state other than null and the two outcomes shows
                // the progress dialog under its tag.
                null -> Unit
                else -> progressDialog.show(childFragmentManager, ProgressDialog.TAG)
            }
        }

    }
}

/*
 * Lets the user finish a password reset by entering the verification code and a new password. A
 * tap on the reset button checks the fields locally and then checks connectivity. It then builds a
 * ResetCodeBody with the email kept in the shared LoginViewModel and hands it to resetPassword.
 * The fragment observes dataState: SUCCESS goes to login, ERROR shows the stored message, and any
 * other state shows the progress dialog. A one-minute countdown gates the resend link, and each
 * state change starts or stops that countdown.
 */
package com.teltevik.classboard.ui.login.forgotPassword

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.teltevik.classboard.R
import com.teltevik.classboard.data.ResetCodeBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentResetPasswordBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.login.LoginViewModel
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding

class ResetPasswordFragment : BaseFragment() {
    private val binding by viewBinding(FragmentResetPasswordBinding::bind)
    /**
     * Scoped to the host activity, so the email and states come from the same LoginViewModel
     * instance the other fragments of that activity use.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val progressDialog = ProgressDialog()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_reset_password, container, false)
    /**
     * Runs 60000 ms in steps of 1000 ms. Integer division truncates, so 42500 ms remaining shows
     * "Re-send in 42s".
     */
    private val countDown = object: CountDownTimer (60000 ,1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.resendCountdown.apply {
                text =  "Re-send in ${millisUntilFinished/1000}s"
                setTextColor(resources.getColor(R.color.grey_200, null))
            }
        }
        // Putting the resend_code text back is what unlocks the click handler below, which
        // compares the label against that string.
        override fun onFinish() {
           binding.resendCountdown.apply {
               text = getString(R.string.resend_code)
               setTextColor( resources.getColor(R.color.paper_blue,null))
           }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started as soon as the view exists, so resending is blocked for the first minute on this
        // screen.
        countDown.start()
        //focus on first field
        binding.verificationCode.editText?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        val passwordWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Checks the trimmed text: an all-blank entry gets the required-field error, and "
                // abc  " (trimmed length 3) gets the too-short error.
                if (s.toString().trim().isEmpty()) binding.passwordField.error = getString(R.string.required_field)
                else if (s.toString().trim().length < 6) binding.passwordField.error = getString(R.string.passwrod_not_long)
                else binding.passwordField.error = ""
            }
        }
        binding.resendCountdown.setOnClickListener {
            // While counting down, the label reads "Re-send in Ns", so taps do nothing until
            // onFinish restores it.
            if (binding.resendCountdown.text == getString(R.string.resend_code))
            {
                viewModel.resendOtp(viewModel.email.value.toString())
                countDown.start()
            }
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.passwordField.editText?.addTextChangedListener(passwordWatcher)
        binding.resetPassword.setOnClickListener{
            val verificationCode = binding.verificationCode.editText?.text.toString()
            val newPassword = binding.passwordField.editText?.text.toString()

            // Applies the same 6-character minimum as the watcher but on untrimmed text, so six
            // spaces pass here even though the watcher flags them.
            if (verificationCode.isEmpty() || newPassword.isEmpty() || newPassword.length < 6) Snackbar.make(view, getString(R.string.fill_in_all_fields), Snackbar.LENGTH_SHORT)
                .setBackgroundTint( resources.getColor(R.color.never_green_color,null))
                .setAnchorView(binding.resetPassword)
                .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                .show()
            else if (!requireContext().isOnline()) showSnackBar(getString(R.string.no_internet_connection), view, null, resources.getColor(R.color.never_green_color, null))
            else  {
                // The code is sent as an Int, so leading zeros drop out: "0123" becomes 123.
                val code = verificationCode.toInt()
                val email = viewModel.email.value.toString()
                val reset = ResetCodeBody(
                    email = email,
                    newPassword =  newPassword,
                    code = code
                )
                viewModel.resetPassword(reset) }
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.dataState.observe(viewLifecycleOwner) {
            if ( it != null) {
                when (it) {
                    State.SUCCESS -> {
                        //hide progress bar
                        progressDialog.dismiss()
                        findNavController().navigate(ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment())
                        viewModel.resetState()
                    }
                    State.ERROR -> {
                        progressDialog.dismiss()
                        showSnackBar(viewModel.errorMessage.value.toString(), view, null, resources.getColor(R.color.never_green_color, null))
                        // Restarts the countdown after a failure, so the user waits another full
                        // minute before resending.
                        countDown.start()
                        viewModel.resetState()
                    }
                    else -> {
                        //show progress bar
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                        // Stopping mid-count leaves the last "Re-send in Ns" label, so resend
                        // stays locked while a request is pending.
                        countDown.cancel()
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer so onTick and onFinish never touch the binding after the view is gone.
        countDown.cancel()
    }
}

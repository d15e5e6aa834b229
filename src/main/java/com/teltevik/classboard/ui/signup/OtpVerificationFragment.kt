/*
 * Handles entry of the code mailed to the address held in the activity-scoped SignUpViewModel. A
 * valid entry goes to otpStep, and an observer on dataState shows a progress dialog while waiting,
 * a snack bar on error, or navigates to complete registration on success. A 60-second timer gates
 * the resend link; onDestroyView cancels it because its callbacks write to the binding.
 */
package com.teltevik.classboard.ui.signup

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.VerifyOtp
import com.teltevik.classboard.databinding.FragmentOtpVerificationBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpVerificationFragment: Hilt_OtpVerificationFragment() {

    private val binding by viewBinding(FragmentOtpVerificationBinding::bind)
    /**
     * Scoped to the host activity, so its email and state outlive this fragment's view.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    private val progressDialog = ProgressDialog()

    // 60 second wait before the code can be re-sent, updated every second
    private val countDown: CountDownTimer = object : CountDownTimer(60000,1000){
        // Integer division truncates, so 42500 ms left shows "Re-send in 42s"; grey marks the link
        // inactive.
        override fun onTick(millisUntilFinished: Long) {
            binding.resendCountdown.apply {
                text = "Re-send in ${millisUntilFinished/1000}s"
                setTextColor(resources.getColor(R.color.grey_200, null))
            }
        }

        // The click handler compares against this exact string to know the link is active.
        override fun onFinish() {
            binding.resendCountdown.apply {
                text = getString(R.string.resend_code)
                setTextColor(resources.getColor(R.color.paper_blue, null))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        countDown.start()

        // Legacy HTML lets the email take its own color between the two surrounding strings.
        val text = "<font color=#363C49>${getString(R.string.mail_sent_to)}</font> <font color=#1380EC>${viewModel.email.value}</font><font color=#363C49>${getString(R.string.enter_below)}</font>"
        binding.mailSentTo.text = HtmlCompat.fromHtml(text,HtmlCompat.FROM_HTML_MODE_LEGACY)

        viewModel.dataState.observe(viewLifecycleOwner) {
            // A null state is ignored; any state besides SUCCESS or ERROR is treated as pending.
            when(it ?: return@observe) {
                State.SUCCESS -> {
                    progressDialog.dismiss()
                    findNavController().navigate(OtpVerificationFragmentDirections.actionOtpVerificationFragmentToCompleteRegistrationFragment())
                    // Without this reset, LiveData would redeliver SUCCESS to the next observer
                    // and navigate again when the view is recreated.
                    viewModel.resetState()
                }

            State.ERROR -> {
                progressDialog.dismiss()
                showSnackBar(
                    "${viewModel.errorMessage.value}",
                    view,
                    binding.otpRegContLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
                viewModel.resetState()
            }

                else -> {
                    progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                }
            }
        }

        binding.toolBar.setOnClickListener { findNavController().navigateUp() }

        binding.verifyOtp.setOnClickListener {
            val verificationCode = binding.verificationCode.editText?.text.toString()
            // Input under six characters, such as "12345", gets a snack bar; six or more is parsed
            // to a Long and sent.
            if(!(verificationCode.isEmpty() || verificationCode.length < 6)) {
                val verifyOtp = VerifyOtp("${viewModel.email.value}", verificationCode.toLong())
                viewModel.otpStep(verifyOtp)
            }
            else {
                showSnackBar(
                    getString(R.string.some_fields_empty),
                    view,
                    binding.otpRegContLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        binding.resendCountdown.setOnClickListener {
            // The text matches only after onFinish, so taps during the countdown do nothing; a
            // valid tap restarts the full 60 seconds.
            if(binding.resendCountdown.text == getString(R.string.resend_code)) {
                viewModel.resendOtp("${viewModel.email.value}")
                countDown.start()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks from writing to a binding whose view is gone.
        countDown.cancel()
    }
}

/*
 * Fades in the splash icon and routes the user once that animation ends. In onCreateView it asks
 * the activity-shared MainViewModel to check login and board status. Observers set up in
 * onViewCreated copy the answers into local flags. When the animation ends, the listener reads
 * those flags and either opens Explore with the board on top, opens Explore alone, or shows the
 * login and sign-up bottom sheet.
 */
package com.teltevik.classboard.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.databinding.FragmentSplashBinding
import com.teltevik.classboard.ui.MainViewModel
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import com.teltevik.classboard.utils.viewBinding

class SplashFragment : BaseFragment() {

    private val binding by viewBinding(FragmentSplashBinding::bind)
    private val viewModel: MainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These checks start before the observers exist; LiveData hands each observer the latest
        // value when it becomes active, so a result that arrives early is not lost.
        viewModel.checkUserOnABoard()
        viewModel.userLoggedIn()
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags stay false until their LiveData emits, so if no value arrives before the
        // animation ends, the bottom sheet is shown.
        var userLoggedIn = false
        var userIsOnABoard = false
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        // A separate Animation instance from the same resource, so the listener set on the icon's
        // animation does not fire for the bottom sheet.
        val bottomSheetAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)

        binding.iconView.startAnimation(animation)

        viewModel.userIsOnABoard.observe(viewLifecycleOwner) { isOnABoard ->
            userIsOnABoard = isOnABoard
        }

        viewModel.userIsLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            userLoggedIn = isLoggedIn
        }

        binding.loginBtn.setOnClickListener {
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLoginFragment())
        }

        binding.signUpBtn.setOnClickListener {
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToEmailSignUpFragment())
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The sheet stays hidden while the icon fades in and appears only for users who
                // are not logged in.
                binding.bottomSheet.setGone()
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (userLoggedIn && userIsOnABoard) {
                    // Explore stays beneath the board, as when the board is opened from Explore
                    view.findNavController()
                        .navigate(SplashFragmentDirections.actionSplashFragmentToExploreFragment())
                    view.findNavController()
                        .navigate(SplashFragmentDirections.actionSplashFragmentToBoardFragment())
                } else {

                    if (userLoggedIn) {
                        view.findNavController()
                            .navigate(SplashFragmentDirections.actionSplashFragmentToExploreFragment())
                    } else {
                        binding.bottomSheet.setVisible()
                        binding.bottomSheet.startAnimation(bottomSheetAnimation)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * The MainViewModel is scoped to the activity and outlives this fragment, so its values are
     * reset when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetValues()
    }

}

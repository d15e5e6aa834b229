/*
 * Hosts the app's navigation graph and its bottom navigation bar, using a view binding that is
 * inflated the first time it is read. A fragment lifecycle callback, registered in onCreate and
 * unregistered in onDestroy, shows or hides the bar whenever a resumed fragment implements
 * BottomNavFragment. Each board details value emitted by the view model is copied into a companion
 * field, so other code can read it without a reference to the activity.
 */
package com.teltevik.classboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.teltevik.classboard.R
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.databinding.ActivityMainBinding
import com.teltevik.classboard.utils.BottomNavFragment
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val binding by viewBinding(ActivityMainBinding::inflate)
    private val viewModel by viewModels<MainViewModel>()


    companion object {
        // Reading this before the first emission throws UninitializedPropertyAccessException.
        lateinit var boardDetails: BoardDetails
    }

    // Shows or hides the bottom navigation depending on the resumed fragment
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Other fragments leave the bar in whatever state the last BottomNavFragment set.
            if (f is BottomNavFragment) {
                if (f.showNavBar) {
                    binding.bottomNav.setVisible()
                } else {
                    binding.bottomNav.setGone()
                }
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on the main
     * thread.
     */
    private inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
        crossinline bindingInflater: (LayoutInflater) -> T
    ): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies before any view is inflated.
        setTheme(R.style.Theme_Classboard)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passing true also reports child fragments, which is needed because navigation
        // destinations live inside NavHostFragment.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)

        viewModel.boardDetails.observe(this) {
            boardDetails = it
        }

        // The cast throws ClassCastException if fragmentNavHost is not a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment)
                .navController
        binding.bottomNav.setupWithNavController(navController)
        // A null tint list makes the icons show their own colours instead of a tint based on
        // selection.
        binding.bottomNav.itemIconTintList = null

    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

}

/*
 * Shows the explore screen, where the user can create a board, join one or open settings, and it
 * moves straight to the board screen once a saved board is found. The layout is inflated in
 * onCreateView and reached through the view binding only after onViewCreated runs. The view model
 * is scoped to the activity, so its LiveData values are shared with any other screen that requests
 * it the same way.
 */
package com.teltevik.classboard.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.databinding.FragmentExploreBinding
import com.teltevik.classboard.utils.BaseFragment
import com.teltevik.classboard.utils.viewBinding

class ExploreFragment : BaseFragment() {

    private val binding: FragmentExploreBinding by viewBinding(FragmentExploreBinding::bind)

    /**
     * Activity-scoped, so the same instance and its last values survive leaving this screen and
     * coming back to it.
     */
    private val viewModel: ExploreViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before observing: getBoardDetails sets userIsOnABoard to false synchronously, so
        // the observer's first delivery is false rather than a true kept from an earlier visit.
        // Only the later posted result can trigger navigation.
        viewModel.getBoardDetails()
        viewModel.userIsOnABoard.observe(viewLifecycleOwner) {
            if (it) findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToBoardFragment())
        }

        binding.createABoard.setOnClickListener {
            findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToCreateABoardFragment())
        }

        binding.joinABoard.setOnClickListener {
            findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToJoinABoardFragment())
        }

        binding.goToSettings.setOnClickListener {
            findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToExploreSettingsFragment())
        }
    }
}

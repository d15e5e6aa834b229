/*
 * Shows a class board's posts in two lists, pinned and unpinned, and lets users select posts to
 * pin, unpin or delete through an action bar in the hosting activity. onViewCreated registers
 * observers on the activity-scoped BoardViewModel. Posts feed two BoardPostAdapter instances,
 * dataState drives a ProgressDialog, logOut or a "Not Authorised" error navigates away, and board
 * and user details subscribe the device to Firebase messaging topics. Selection is kept in two
 * places: the fragment holds ids per section to choose the pin icon, while viewModel.stateManager
 * holds the shared selectedPosts and the selectionState that swaps the bottom navigation for the
 * selection action layout. The floating button, bottom nav and action icons belong to the
 * activity, so the fragment looks them up there and hides the button again when its view is
 * destroyed.
 */
package com.teltevik.classboard.ui.board

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.adapters.BoardPostAdapter
import com.teltevik.classboard.adapters.PostItemClickListener
import com.teltevik.classboard.adapters.PostSelectionType
import com.teltevik.classboard.data.PinBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.Post
import com.teltevik.classboard.databinding.FragmentBoardBinding
import com.teltevik.classboard.ui.MainActivity
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.utils.SelectionState
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.generateUserTopic
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BoardFragment : Hilt_BoardFragment(), PostItemClickListener {
    /**
     * Binds the layout that onCreateView inflates; it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentBoardBinding::bind)
    /**
     * Scoped to the activity, so posts and selection state are shared with the activity and
     * outlive this fragment's view.
     */
    private val viewModel: BoardViewModel by activityViewModels()
    private lateinit var pinnedItemsAdapter: BoardPostAdapter
    private lateinit var otherItemsAdapter: BoardPostAdapter
    /**
     * Both topics are set only once board or user details arrive, which is why the unsubscribe
     * calls check isInitialized first.
     */
    private lateinit var boardTopic: String
    private lateinit var userTopic: String
    /**
     * Read from MainActivity.boardDetails when the view is created; passed to both adapters and
     * used to decide whether the floating button comes back after a selection ends.
     */
    private var isAdmin = false
    private val progressDialog = ProgressDialog()
    private lateinit var postAMessageButton: FloatingActionButton
    private var listOfPinnedPosts: List<Post> = emptyList()
    private var listOfOtherPosts: List<Post> = emptyList()
    /**
     * Ids of selected pinned posts; compared with selectedOtherPosts to decide whether the pin
     * action pins, unpins or is hidden.
     */
    private val selectedPinnedPosts = ArrayList<String>()
    private val selectedOtherPosts = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button lives in the activity layout; the cast requires the host to be an
        // AppCompatActivity.
        postAMessageButton = (activity as AppCompatActivity).findViewById(R.id.post_a_message_button)
        // Only the exact role string "admin" counts as admin.
        isAdmin = MainActivity.boardDetails.role == "admin"
        // Besides styling the refresh spinner, this requests a fresh load of posts every time the
        // view is created.
        setUpSwipeToRefresh()
        toggleBottomBarOnSelection()
        observeDataState()
        selectionActions()

        postAMessageButton.setOnClickListener {
            val action = BoardFragmentDirections.actionBoardFragmentToPostFragment()
            findNavController().navigate(action)
        }

        // Has an effect only on API 26 and above; see createChannel.
        createChannel(
            getString(R.string.classboard_notification_id),
            getString(R.string.board_channel)
        )

        // Every user on the board is subscribed to the general topic, whatever their role.
        subscribeToTopic("classboard-general")

        viewModel.logOut.observe(viewLifecycleOwner) {
            // Each call refused at once (the posts are refreshed twice on opening) signals the logout again
            if (it && findNavController().currentDestination?.id == R.id.boardFragment) {
                // The destination check above lets the repeated logout signal act only while the
                // board is shown, so topics are dropped and the login screen opened once.
                if (this::userTopic.isInitialized) unsubscribeFromTopic(userTopic)
                if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                viewModel.logOut()
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(
                    context,
                    getString(R.string.session_ended),
                    Toast.LENGTH_SHORT
                ).show()
                val action = BoardFragmentDirections.actionBoardFragmentToLoginFragment2()
                findNavController().navigate(action)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                // An exact "Not Authorised" message means the user lost access: the board topic is
                // dropped, boards are deleted and the user leaves the board. Any other message is
                // shown as a snackbar.
                if (it == "Not Authorised") {
                    if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                    viewModel.deleteBoards()
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(
                        context,
                        getString(R.string.no_access_to_board),
                        Toast.LENGTH_SHORT
                    ).show()
                    val navController = findNavController()
                    // Pops back to the explore screen, keeping it on the stack, then navigateUp
                    // moves one step up from there.
                    navController.popBackStack(R.id.exploreFragment, false)
                    navController.navigateUp()
                } else {
                    val activity = activity as AppCompatActivity
                    showSnackBar(
                        it,
                        requireView(),
                        activity.findViewById(R.id.bottom_nav),
                        resources.getColor(R.color.never_green_color, null)
                    )
                    viewModel.resetState()
                }
            }

        }

        // Both adapters get the same selectedPosts LiveData and this listener; they differ only in
        // the list submitted to them.
        otherItemsAdapter = BoardPostAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedPosts,
            this
        )

        pinnedItemsAdapter = BoardPostAdapter(
            activity as AppCompatActivity,
            isAdmin,
            viewModel.stateManager.selectedPosts,
            this
        )

        binding.pinnedInfo.adapter = pinnedItemsAdapter
        binding.otherInfo.adapter = otherItemsAdapter

        viewModel.posts.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty-state layout instead of the two lists.
            if (it.isNullOrEmpty()) {
                binding.recyclerLayout.setGone()
                binding.emptyStateLayout.setVisible()
            } else {
                // Splits by the pinned flag, e.g. posts [A pinned, B, C] give pinned [A] and
                // others [B, C].
                listOfOtherPosts = it.filter { post ->
                    !post.pinned
                }
                listOfPinnedPosts = it.filter { post ->
                    post.pinned
                }
                binding.recyclerLayout.setVisible()
                binding.emptyStateLayout.setGone()
                // Section labels appear only when there is at least one pinned post; with none,
                // the single list is shown without headers.
                if(listOfPinnedPosts.isNotEmpty()){
                    binding.pinnedLabel.setVisible()
                    binding.othersLabel.setVisible()
                }else{
                    binding.pinnedLabel.setGone()
                    binding.othersLabel.setGone()
                }
                otherItemsAdapter.submitList(listOfOtherPosts)
                pinnedItemsAdapter.submitList(listOfPinnedPosts)
            }
        }


        viewModel.userDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each user gets a topic built from their id, so messages can target one user.
                userTopic = generateUserTopic(it.id)
                subscribeToTopic(userTopic)
            }
        }

        viewModel.boardDetails.observe(viewLifecycleOwner) {
            // A board with no id gets no topic subscription, but its name and role are still
            // shown.
            if (it.id != null) {
                boardTopic = generateBoardTopic(it.id)
                subscribeToTopic(boardTopic)
            }
            binding.boardName.text = it.name
            // Admins see the floating post button and the rep texts; everyone else loses the
            // button and sees the member texts.
            if (it.role == "admin") {
                val activity = activity as AppCompatActivity
                activity.findViewById<FloatingActionButton>(
                    R.id.post_a_message_button
                )
                postAMessageButton.setVisible()
                binding.instructionToUser.text = getString(R.string.empty_state_rep_view)
                binding.memberType.text = getString(R.string.class_rep)
            } else {
                binding.instructionToUser.text = getString(R.string.empty_state_member_view)
                postAMessageButton.setGone()
                binding.memberType.text = getString(R.string.class_member)
            }

        }

    }

    /**
     * Toggles the tapped id in its section list, then toggles it in the shared list; the section
     * lists change first so the selection observer sees matching counts when selectedPosts
     * changes.
     */
    override fun onClick(id: String, postSelectionType: PostSelectionType) {
        when(postSelectionType){
            PostSelectionType.PINNED -> {
                if(selectedPinnedPosts.contains(id)){
                    selectedPinnedPosts.remove(id)
                    observeSelectionState()
                }else{
                    selectedPinnedPosts.add(id)
                    observeSelectionState()
                }
            }
            else -> {
                if(selectedOtherPosts.contains(id)){
                    selectedOtherPosts.remove(id)
                    observeSelectionState()
                }else{
                    selectedOtherPosts.add(id)
                    observeSelectionState()
                }
            }
        }
        // Called with the same id whichever section the post came from, so the shared list holds
        // ids from both sections.
        viewModel.stateManager.addOrRemoveSelectedPost(id)
        observeSelectionState()
    }

    private fun setUpSwipeToRefresh() {
        binding.swipeRefresh.setColorSchemeColors(Color.WHITE)
        context?.let {
            binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    it,
                    R.color.paper_blue
                )
            )
        }

        // Loads posts once when the view is set up, before any pull gesture.
        viewModel.refreshPosts()

        // Pull-to-refresh reloads the posts
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshPosts()
            // The spinner stops at once; load progress is shown through dataState and the
            // ProgressDialog instead.
            binding.swipeRefresh.isRefreshing = false

        }

    }

    /**
     * Registers an observer on selectedPosts bound to the view lifecycle; each change recomputes
     * the selection state and the pin action from the two section lists.
     */
    private fun observeSelectionState() {
        viewModel.stateManager.selectedPosts.observe(viewLifecycleOwner) {
            if (it != null && it.size != 0) {
                // Any non-empty selection switches to SELECTION_STATE, which
                // toggleBottomBarOnSelection turns into the action layout.
                viewModel.stateManager.setSelectionState(SelectionState.SELECTION_STATE)
                // Mixed selection, e.g. one pinned and one unpinned post, hides the pin action
                // because a single action cannot both pin and unpin.
                if(selectedPinnedPosts.size > 0 && selectedOtherPosts.size > 0){
                    val activity = activity as AppCompatActivity
                    val pinAction = activity.findViewById<ImageView>(R.id.pin_action)
                    pinAction.setGone()
                }else{
                    // Only pinned posts selected: the action becomes unpin and sends pinned =
                    // false.
                    if(selectedPinnedPosts.size > 0 && selectedOtherPosts.size == 0){
                        val activity = activity as AppCompatActivity
                        val pinAction = activity.findViewById<ImageView>(R.id.pin_action)
                        pinAction.setImageResource(R.drawable.ic_unpin)
                        pinAction.setOnClickListener {
                            // The click reads the shared list at click time, so every id selected
                            // by then is sent in one request.
                            viewModel.stateManager.selectedPosts.value?.let { selectedPost ->
                                viewModel.pinPosts(selectedPost, PinBody(
                                    pinned = false
                                )
                                )
                            }
                        }
                        pinAction.setVisible()
                    } else if(selectedOtherPosts.size > 0 && selectedPinnedPosts.size == 0){
                        val activity = activity as AppCompatActivity
                        val pinAction = activity.findViewById<ImageView>(R.id.pin_action)
                        pinAction.setImageResource(R.drawable.ic_pin)
                        pinAction.setOnClickListener {
                            viewModel.stateManager.selectedPosts.value?.let { selectedPost ->
                                viewModel.pinPosts(selectedPost, PinBody(
                                    pinned = true
                                )
                                )
                            }
                        }
                        pinAction.setVisible()
                    } else {
                        val activity = activity as AppCompatActivity
                        val pinAction = activity.findViewById<View>(R.id.pin_action)
                        pinAction.setVisible()
                    }
                }
            } else {
                // An empty or null selection returns to normal view, where the section lists are
                // cleared as well.
                viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
            }
        }
    }

    /**
     * Empties the shared list and both section lists, then re-runs the observers so the UI returns
     * to normal view.
     */
    private fun clearSelectedPosts() {
        viewModel.stateManager.clearSelectedPosts()
        selectedPinnedPosts.clear()
        selectedOtherPosts.clear()
        observeSelectionState()
        toggleBottomBarOnSelection()
    }

    private fun toggleBottomBarOnSelection() {
        // NORMAL_VIEW_STATE clears every selection again and restores the bottom nav; any other
        // state hides the floating button and bottom nav and shows the action layout.
        viewModel.stateManager.selectionState.observe(viewLifecycleOwner) {
            if (it == SelectionState.NORMAL_VIEW_STATE) {
                viewModel.stateManager.clearSelectedPosts()
                selectedPinnedPosts.clear()
                selectedOtherPosts.clear()
                // Only admins get the floating button back, matching what boardDetails showed.
                if (isAdmin) {
                    postAMessageButton.setVisible()
                }
                val activity = activity as AppCompatActivity
                activity.findViewById<View>(R.id.bottom_nav).setVisible()
                activity.findViewById<View>(R.id.recycler_click_post_action_layout).setGone()
            } else {
                postAMessageButton.setGone()
                val activity = activity as AppCompatActivity
                activity.findViewById<View>(R.id.bottom_nav).setGone()
                activity.findViewById<View>(R.id.recycler_click_post_action_layout).setVisible()
                val selectedPostText = activity.findViewById<TextView>(R.id.selected_post_counter_text)
                // The counter reflects the shared list, e.g. three selected posts give "3
                // Selected".
                selectedPostText.text = "${viewModel.stateManager.selectedPosts.value?.size} Selected"
            }
        }
    }

    private fun observeDataState() {
        viewModel.dataState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    // A finished request dismisses the dialog and leaves selection mode, which
                    // also clears selected posts.
                    State.SUCCESS -> {
                        viewModel.resetState()
                        progressDialog.dismiss()
                        viewModel.stateManager.setSelectionState(
                            SelectionState.NORMAL_VIEW_STATE
                        )
                    }

                    State.ERROR -> {
                        viewModel.resetState()
                        if (progressDialog.isVisible) progressDialog.dismiss()
                        viewModel.resetState()
                        // A missing message becomes the string "null" through toString on a
                        // nullable value, so that case and "Not Authorised" (handled by the
                        // errorMessage observer) show no snackbar here.
                        val message = viewModel.errorMessage.value.toString()
                        if (message != "null" && message != "Not Authorised") {
                            val activity = activity as AppCompatActivity
                            showSnackBar(
                                message,
                                requireView(),
                                activity.findViewById(R.id.bottom_nav),
                                resources.getColor(R.color.never_green_color, null)
                            )
                        }
                    }

                    else -> {
                        // Any state other than SUCCESS or ERROR counts as loading and shows the
                        // progress dialog.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }

    /**
     * Wires the clear and delete icons of the activity's selection layout to this fragment.
     */
    private fun selectionActions() {
        val activity = activity as AppCompatActivity
        activity.findViewById<ImageView>(R.id.clear_selected_posts).setOnClickListener {
            clearSelectedPosts()
        }
        activity.findViewById<ImageView>(R.id.delete_post_action).setOnClickListener {
            // Deletion is requested only when isOnline is true; otherwise a snackbar reports no
            // connection and the selection stays.
            if (requireContext().isOnline()) {
                viewModel.stateManager.selectedPosts.value?.let { selectedPosts ->
                    viewModel.deleteSelectedPosts(selectedPosts)
                }
                // The selection is cleared right after the request is made, not after it succeeds.
                clearSelectedPosts()
            } else {
                showSnackBar(
                    getString(R.string.no_internet_connection),
                    requireView(),
                    activity.findViewById(R.id.bottom_nav),
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The button belongs to the activity, so it would stay visible on other screens unless
        // hidden here.
        postAMessageButton.setGone()
        clearSelectedPosts()
    }

    override fun onResume() {
        super.onResume()
        // Observers are registered again on each resume so the action bar matches the current
        // selection.
        observeSelectionState()
        toggleBottomBarOnSelection()
    }

    /**
     * Builds a high-importance channel with vibration on API 26 and above; older versions have no
     * channels, so nothing is done there.
     */
    private fun createChannel(channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableVibration(true)
            notificationChannel.description = "Classboard Notification"

            val notificationManager = requireActivity()
                .getSystemService(NotificationManager::class.java)
            // Creating a channel with an id that already exists only updates its name and
            // description, so calling this on each view creation is allowed.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun subscribeToTopic(topic: String) {
        // Returns without waiting for the subscription task to finish.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }
}

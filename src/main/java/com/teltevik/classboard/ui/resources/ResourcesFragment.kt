/*
 * Shows a board's saved links in a list, with search, swipe-to-refresh and a multi-select mode
 * whose bottom toolbar replaces the main bottom navigation. The fragment mostly reacts to LiveData
 * from an activity-scoped ResourcesViewModel: the resource list feeds the adapter through
 * searchLink, dataState drives a progress dialog, and error and logout events lead to snackbars or
 * navigation. Selection lives in viewModel.stateManager, so taps go through onItemClick, the
 * selected set then sets the selection state, and that state toggles the toolbars. Board details
 * decide admin-only controls, and the user and board ids produce the messaging topics that are
 * dropped on logout or lost access.
 */
package com.teltevik.classboard.ui.resources

import android.graphics.Color
import android.os.Bundle
import android.text.TextWatcher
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
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.adapters.OnItemClickListener
import com.teltevik.classboard.adapters.ResourcesAdapter
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.databinding.FragmentResourcesBinding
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
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class ResourcesFragment : Hilt_ResourcesFragment(), OnItemClickListener {

    val binding: FragmentResourcesBinding by viewBinding(FragmentResourcesBinding::bind)
    private val viewModel: ResourcesViewModel by activityViewModels()
    /**
     * Starts from the role in MainActivity.boardDetails and is later overwritten by the
     * boardDetails observer; the adapter only gets the value current when it is built.
     */
    private var isAdmin: Boolean = false
    /**
     * Both topics are filled only once their observers deliver, so every unsubscribe first checks
     * isInitialized.
     */
    private lateinit var userTopic: String
    private lateinit var boardTopic: String
    private val progressDialog = ProgressDialog()

    lateinit var adapter: ResourcesAdapter
    private var searchWatcher: TextWatcher? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_resources, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Check if current user is an admin
         */
        isAdmin = MainActivity.boardDetails.role == "admin"

        /**
         * To refresh the page
         */
        setUpSwipeToRefresh()

        toggleBottomBarOnSelection()
        observeDataState()

        // On logout the topics are dropped before viewModel.logOut() and the move to the login
        // screen.
        viewModel.logOut.observe(viewLifecycleOwner) { loggedOut ->
            if (loggedOut) {
                if (this::userTopic.isInitialized) unsubscribeFromTopic(userTopic)
                if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)
                viewModel.logOut()
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(context, getString(R.string.session_ended), Toast.LENGTH_SHORT).show()
                findNavController().navigate(ResourcesFragmentDirections.actionResourcesFragmentToLoginFragment2())
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let { errorMessage ->
                if (errorMessage == "Not Authorised") {
                    viewModel.deleteBoards()
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(context, getString(R.string.no_access_to_board), Toast.LENGTH_SHORT).show()
                    if (this::boardTopic.isInitialized) unsubscribeFromTopic(boardTopic)

                    val navController = findNavController()
                    navController.popBackStack(R.id.exploreFragment, false)
                    navController.navigateUp()
                } else {
                    showSnackBar(
                        message = errorMessage,
                        view = requireView(),
                        anchorView = (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                        color = resources.getColor(R.color.never_green_color, null)
                    )
                    /**
                     * This resets the state of the result.
                     */

                    viewModel.resetState()
                }
            }
        }

        viewModel.itemSelectionActionText.observe(viewLifecycleOwner) {
            it?.let {
                showSnackBar(
                    getString(R.string.changes_saved),
                    view = requireView(),
                    anchorView = (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                    color = resources.getColor(R.color.paper_blue, null)
                )
                // LiveData replays its last value to new observers, so the message is cleared or
                // the snackbar would show again each time the view is rebuilt.
                viewModel.clearActionMessage()
            }
        }

        binding.addALinkButton.setOnClickListener {
            findNavController().navigate(ResourcesFragmentDirections.actionResourcesFragmentToAddLinkFragment())
        }

        // Registered before the adapter is assigned. LiveData only delivers once the view
        // lifecycle is started, which is after onViewCreated has set the adapter.
        viewModel.resources.observe(viewLifecycleOwner) { listOfResources->
            if (listOfResources.isNullOrEmpty()){
                binding.emptyStateLayout.setVisible()
                adapter.submitList(emptyList())
            }else{
                binding.emptyStateLayout.setGone()
                searchLink(listOfResources)
            }
        }

        // The selected set is shared with the adapter so rows can reflect selection, and taps come
        // back through onItemClick.
        adapter = ResourcesAdapter(
            context = activity as AppCompatActivity,
            isAdmin = isAdmin,
            selectedItems = viewModel.stateManager.selectedResources,
            onItemClickListener = this
        )
        binding.linkRecyclerView.adapter = adapter

        /**
         * Bottom Toolbar Actions
         */

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.clear_selection).setOnClickListener {
            clearSelectedResources()
        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.edit_action).setOnClickListener {
            // Marks the view model as editing, so the add-link screen opened next works on the
            // selected resource instead of a new one.
            viewModel.editActive()
            findNavController().navigate(ResourcesFragmentDirections.actionResourcesFragmentToAddLinkFragment())

        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.delete_action).setOnClickListener {
            // Deleting needs a connection; offline, only a snackbar is shown and the selection is
            // kept.
            if (requireContext().isOnline()){
                viewModel.stateManager.selectedResources.value?.let { selected ->
                    viewModel.deleteSelectedResources(selectedResources = selected)
                }
            } else showSnackBar(
                message = getString(R.string.no_internet_connection),
                view = view,
                anchorView = (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                color = resources.getColor(R.color.never_green_color, null)
            )
        }


        viewModel.userDetails.observe(viewLifecycleOwner){ domainUser ->
            domainUser?.let {
                userTopic = generateUserTopic(userId = domainUser.id)
            }
        }

        // Runs whenever board details change, so a role change updates the button, the texts and
        // isAdmin while the view exists.
        viewModel.boardDetails.observe(viewLifecycleOwner) { domainBoard ->

            domainBoard.id?.let {boardId->
                boardTopic = generateBoardTopic(boardId = boardId)
            }

            if (domainBoard.role == "admin") {
                /**
                 * Make the button visible since admin can view it
                 */
                isAdmin = true

                binding.addALinkButton.setVisible()
                binding.noLink.text = getString(R.string.add_a_link)
                binding.instructionToUser.text = getString(R.string.resources_rep_prompt)

            } else {
                /**
                 * Hide the button
                 */
                isAdmin = false
                binding.addALinkButton.setGone()
                binding.noLink.text = getString(R.string.no_links_yet)
                binding.instructionToUser.text = getString(R.string.resources_member_prompt)
            }
        }

    }

    /**
     * Maps dataState to the progress dialog. SUCCESS and ERROR both dismiss the dialog and reset
     * the state, and null does nothing. Any other value is taken as work in progress and shows the
     * dialog.
     */
    private fun observeDataState() {
        viewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                State.SUCCESS -> {
                    viewModel.resetState()
                    progressDialog.dismiss()
                    // After a finished action, such as a delete, selection mode is left, which
                    // also clears the selected set.
                    viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
                }
                State.ERROR -> {
                    viewModel.resetState()
                    if (progressDialog.isVisible)
                        progressDialog.dismiss()

                    viewModel.resetState()

                    // toString turns a missing message into the text "null", which is skipped
                    // along with "Not Authorised", since the errorMessage observer handles that
                    // case itself.
                    val errorMessage = viewModel.errorMessage.value.toString()
                    if (errorMessage != "null" && errorMessage != "Not Authorised") {
                        showSnackBar(
                            message = errorMessage,
                            view = requireView(),
                            anchorView = (activity as AppCompatActivity).findViewById(R.id.bottom_nav),
                            color = resources.getColor(R.color.never_green_color, null)
                        )
                    }
                }
                null -> {}
                else -> progressDialog.show(childFragmentManager, ProgressDialog.TAG)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Observers are set up again on each resume so selection and toolbar state match the
        // shared view model when returning from another screen.
        observeSelectionState()
        toggleBottomBarOnSelection()
    }

    /**
     * NORMAL_VIEW_STATE empties the selection, brings back the main bottom navigation and shows
     * the add button to admins. Any other state hides both in favour of the action bar, whose
     * counter shows the set's size, for example three chosen links give "3 Selected".
     */
    private fun toggleBottomBarOnSelection() {
        viewModel.stateManager.selectionState.observe(viewLifecycleOwner) { selectionState ->
            if (selectionState == SelectionState.NORMAL_VIEW_STATE) {
                viewModel.stateManager.clearSelectedResources()

                if (isAdmin) {
                    binding.addALinkButton.setVisible()
                }

                // Hide bottom Toolbar
                (activity as AppCompatActivity).findViewById<View>(R.id.bottom_nav).setVisible()
                (activity as AppCompatActivity).findViewById<View>(R.id.recycler_click_action_layout).setGone()
            } else {
                binding.addALinkButton.setGone()

                // Show bottom toolbar
                (activity as AppCompatActivity).findViewById<View>(R.id.bottom_nav).setGone()
                (activity as AppCompatActivity).findViewById<View>(R.id.recycler_click_action_layout)
                    .setVisible()

                (activity as AppCompatActivity).findViewById<TextView>(R.id.counter_text).text =
                    viewModel.stateManager.selectedResources.value?.size.toString() + " Selected"
            }
        }
    }

    /**
     * An empty or null set means normal view. Any selection switches to selection state, and the
     * edit action stays visible only while exactly one link is selected, so two or more hide it.
     */
    private fun observeSelectionState() {
        viewModel.stateManager.selectedResources.observe(viewLifecycleOwner) {
            if (it == null || it.size == 0) {
                viewModel.stateManager.setSelectionState(SelectionState.NORMAL_VIEW_STATE)
            } else {
                viewModel.stateManager.setSelectionState(SelectionState.SELECTION_STATE)

                if (it.size > 1) {
                    (activity as AppCompatActivity).findViewById<View>(R.id.edit_action).setGone()
                } else {
                    (activity as AppCompatActivity).findViewById<View>(R.id.edit_action)
                        .setVisible()
                }
            }
        }
    }

    /**
     * Empties the shared set, then makes sure the selection and toolbar observers are in place so
     * the toolbar goes back to normal.
     */
    private fun clearSelectedResources() {
        viewModel.stateManager.clearSelectedResources()
        observeSelectionState()
        toggleBottomBarOnSelection()
    }

    /**
     * A tap adds the id if absent or removes it if present, and the selection observer then
     * recounts the set.
     */
    override fun onItemClick(id: String) {
        viewModel.stateManager.addOrRemoveSelectedResource(id)
        observeSelectionState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection lives in an activity-scoped view model, so it is cleared here; otherwise
        // it would still be there when this view is next created.
        clearSelectedResources()
    }

    private fun setUpSwipeToRefresh() {
        binding.swipeRefresh.setColorSchemeColors(Color.WHITE)
        context?.let {
            binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(it, R.color.paper_blue)
            )
        }

        // Loads the list once each time the view is created, not only on a pull.
        viewModel.refreshResources()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshResources()
            // The spinner is stopped at once because loading progress is shown by the dialog
            // driven by dataState.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

   /**
    * Shows the full list first, then swaps the search watcher so it works on this latest list.
    */
   private fun searchLink(listOfResources: List<ClassLinks>) {
        adapter.submitList(listOfResources)

       binding.searchLink.editText?.apply {
           // Removes the watcher made for the previous list so watchers do not pile up on the
           // field with each new delivery.
           removeTextChangedListener(searchWatcher)
           searchWatcher = LinkSearchWatcher(AtomicReference(null), listOfResources, this@ResourcesFragment)
           addTextChangedListener(searchWatcher)
           // Runs the new watcher on the text already in the field, so a query typed earlier is
           // applied to the fresh list.
           searchWatcher?.afterTextChanged(text)
       }
   }
}

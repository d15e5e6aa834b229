/*
 * Covers the board's Resources screen: listing, searching, opening, adding, editing and deleting
 * links, and the admin's and member's empty states. It also covers the add form's errors for an
 * empty title, an invalid URL, a lost board and an ended session. Most tests start on a board the
 * user created, so the user is its admin. Links are added and read through api() as another device
 * would, using the id of EMAIL's first own board. Rows are read from the list's attached children
 * and matched by title.
 */
package com.teltevik.classboard.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ResourcesTest : AppTest() {

    @Test
    fun linksAreListedFilteredByTheSearchAndOpened() {
        startOnBoard()
        // Both links exist on the backend before Resources first opens, so the first load shows
        // them in the order they were added.
        addOnBackend("Syllabus", "https://example.com/syllabus")
        addOnBackend("Lab sheet", "https://example.com/lab")
        openResources()
        waitUntil("both links listed") { titles() == listOf("Syllabus", "Lab sheet") }

        type(R.id.search_link, "sheet")
        waitUntil("only the match listed") { titles() == listOf("Lab sheet") } // the list's diff is worked out off the main thread
        type(R.id.search_link, "exam")
        idle()
        // With no match, the no-result view replaces the list instead of an empty list being
        // shown.
        assertTrue(view<View>(R.id.no_result).isShown)
        assertFalse(view<View>(R.id.link_recycler_view).isShown)
        type(R.id.search_link, "")
        waitUntil("both links listed again") { titles() == listOf("Syllabus", "Lab sheet") }

        card("Syllabus").findViewById<View>(R.id.click_link).performClick()
        // The first tap's intent is recorded rather than resolved, so its action and URL can be
        // checked.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/syllabus", opened.dataString)
        shadowOf(activity.application).checkActivities(true) // no app on the device opens links
        card("Syllabus").findViewById<View>(R.id.click_link).performClick()
        // With the check on, no activity handles the intent, and the app shows the invalid-URL
        // toast.
        assertEquals(activity.getString(R.string.url_invalid), ShadowToast.getTextOfLatestToast())

        addOnBackend("Notes", "https://example.com/notes") // added on another device
        pullToRefresh(R.id.swipeRefresh)
        // The new link shows only after a refresh and is listed after the two earlier ones.
        waitUntil("the new link listed") { titles() == listOf("Syllabus", "Lab sheet", "Notes") }
    }

    @Test
    fun anAdminAddsALink() {
        startOnBoard()
        openResources()
        // The admin's empty state carries the rep prompt; the member test checks the member
        // prompt.
        waitUntil("the admin's empty state") { view<View>(R.id.empty_state_layout).isShown &&
            view<TextView>(R.id.instruction_to_user).text.toString() == activity.getString(R.string.resources_rep_prompt) }
        click(R.id.add_a_link_button)
        assertEquals("addLinkFragment", screen)
        type(R.id.link_title, "Syllabus")
        type(R.id.link_url, "example.com/syllabus")
        click(R.id.add_link_btn)
        waitForScreen("resourcesFragment")
        waitUntil("the link listed") { titles() == listOf("Syllabus") }
        assertEquals(listOf("Syllabus" to "https://example.com/syllabus"), linksOnBackend())

        click(R.id.add_a_link_button)
        type(R.id.link_title, "Lab sheet")
        type(R.id.link_url, "http://example.com/lab")
        click(R.id.add_link_btn)
        waitForScreen("resourcesFragment")
        assertEquals("Lab sheet" to "http://example.com/lab", linksOnBackend().last())
    }

    @Test
    fun anAdminEditsALink() {
        startOnBoard()
        addOnBackend("Syllabus", "https://example.com/syllabus")
        openResources()
        waitUntil("the link listed") { titles() == listOf("Syllabus") }
        // Selecting a single link shows the edit action, which opens the add form already filled
        // in.
        select("Syllabus")
        click(R.id.edit_action)
        assertEquals("addLinkFragment", screen)
        // The form fills in after it opens, so the test waits until the button reads save changes
        // and the URL is set before it reads the title.
        waitUntil("the form filled") { view<TextView>(R.id.add_link_btn).text == activity.getString(R.string.save_changes) &&
            text(R.id.link_url) == "https://example.com/syllabus" }
        assertEquals("Syllabus", text(R.id.link_title))
        type(R.id.link_title, "Course syllabus")
        click(R.id.add_link_btn)
        waitForScreen("resourcesFragment")
        waitUntil("the change listed") { titles() == listOf("Course syllabus") }
        // The edit replaces the title and keeps the URL, leaving one link, not two.
        assertEquals(listOf("Course syllabus" to "https://example.com/syllabus"), linksOnBackend())
    }

    @Test
    fun anAdminDeletesLinks() {
        startOnBoard()
        addOnBackend("Syllabus", "https://example.com/syllabus")
        addOnBackend("Lab sheet", "https://example.com/lab")
        openResources()
        waitUntil("both links listed") { titles().size == 2 }
        select("Syllabus")
        select("Lab sheet")
        // With two links selected the edit action is hidden, while delete still applies to both.
        assertFalse(view<View>(R.id.edit_action).isShown)
        click(R.id.delete_action)
        waitUntil("the list emptied") { titles().isEmpty() && view<View>(R.id.empty_state_layout).isShown }
        assertEquals(emptyList<String>(), titles())
        assertEquals(emptyList<Pair<String, String>>(), linksOnBackend())
    }

    @Test
    fun aMemberSeesNoAddButtonAndTheMemberPrompt() {
        launch()
        signUp(MEMBER)
        startOnBoard()
        // The board id and the join code both come from data.boards[0] of EMAIL's own boards on
        // the backend.
        val boardId = boardId()
        val code = api("GET", "/api/boards/own").let { (((it["data"] as Map<*, *>)["boards"] as List<*>)[0] as Map<*, *>) }
            .let { (it["board"] as Map<*, *>)["code"] as String }
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        launch()
        waitForScreen("loginFragment2")
        logIn(MEMBER)
        waitForScreen("exploreFragment")
        click(R.id.join_a_board)
        type(R.id.class_code, code)
        click(R.id.join_board)
        // The join counts as done once the backend lists two members and no ProgressDialog remains
        // in the child fragment manager of the nav host's last screen.
        waitUntil("the join") { ((api("GET", "/api/boards/$boardId/members")["data"] as Map<*, *>)["board_members"] as List<*>).size == 2 &&
            activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
                .childFragmentManager.findFragmentByTag("ProgressDialog") == null }
        launch() // the join screen stays open on success (job 8); the app opens the joined board when started again
        waitForScreen("boardFragment")

        openResources()
        waitUntil("the member's empty state") { view<View>(R.id.empty_state_layout).isShown &&
            view<TextView>(R.id.instruction_to_user).text.toString() == activity.getString(R.string.resources_member_prompt) }
        // A member has no add button, unlike the admin case above.
        assertFalse(view<View>(R.id.add_a_link_button).isShown)
    }

    @Test
    fun addingRejectsAnEmptyTitleAnInvalidUrlAndALostBoard() {
        startOnBoard()
        launch() // the splash opens the saved board
        waitForScreen("boardFragment")
        openResources()
        click(R.id.add_a_link_button)
        // The URL is valid and only the title is empty, so the message can come only from the
        // empty title.
        type(R.id.link_url, "example.com")
        click(R.id.add_link_btn)
        waitForSnackbar(activity.getString(R.string.fill_in_all_fields))

        type(R.id.link_title, "Syllabus")
        // A value with spaces fails the URL check even though the title is now filled.
        type(R.id.link_url, "not a link")
        click(R.id.add_link_btn)
        waitForSnackbar(activity.getString(R.string.url_invalid))

        api("DELETE", "/api/boards/${boardId()}/members/self") // left on another device: the board is gone
        // A valid URL again, so the lost board is the only error left: the app reports it, goes to
        // Explore, and a relaunch stays there.
        type(R.id.link_url, "example.com")
        click(R.id.add_link_btn)
        waitForSnackbar(activity.getString(R.string.no_access_to_board))
        waitForScreen("exploreFragment")
        launch() // the app forgot the board
        waitForScreen("exploreFragment")
    }

    @Test
    fun anEndedSessionOnTheAddLinkFormLeavesTheBoardsScreens() {
        startOnBoard()
        openResources()
        Thread.sleep(1000); idle() // Resources' calls end before the session does
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        click(R.id.add_a_link_button)
        // The listener records every destination after the submit, so a brief stop on Resources on
        // the way to the login screen is caught even though the final screen is checked later.
        val shown = mutableListOf<String>()
        activity.findNavController(R.id.fragmentNavHost)
            .addOnDestinationChangedListener { _, destination, _ -> shown += activity.resources.getResourceEntryName(destination.id) }
        type(R.id.link_title, "Syllabus")
        type(R.id.link_url, "example.com")
        click(R.id.add_link_btn)
        waitUntil("the form to close") { screen != "addLinkFragment" }
        assertFalse("Resources shown again: $shown", "resourcesFragment" in shown)
        waitUntil("Login / Sign up") { activity.findViewById<View>(R.id.login_btn)?.isShown == true }
        assertFalse(view<View>(R.id.bottom_nav).isShown)
    }

    // ---- helpers ----

    private fun startOnBoard() {
        startSignedIn()
        createBoard()
    }

    private fun openResources() {
        // Setting selectedItemId navigates as a tap on that bottom-bar item would.
        view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.resourcesFragment
        waitForScreen("resourcesFragment")
        Thread.sleep(300) // the screen's first refreshes
        idle()
    }

    /**
     * The view must be a TextInputLayout with an edit text; its inner field's text is returned.
     */
    private fun text(id: Int) = view<TextInputLayout>(id).editText!!.text.toString()

    /**
     * Only attached rows are returned, so links outside the laid-out area are missed.
     */
    private fun cards(): List<View> = view<RecyclerView>(R.id.link_recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun titles() = cards().map { it.findViewById<TextView>(R.id.link_title).text.toString() }

    /**
     * first throws NoSuchElementException when no attached row has this title.
     */
    private fun card(title: String) = cards().first { it.findViewById<TextView>(R.id.link_title).text.toString() == title }

    private fun select(title: String) {
        card(title).findViewById<View>(R.id.parent_layout).performClick()
        idle()
    }

    /**
     * Each api() call logs in afresh as EMAIL, so this works whatever state the app's session is
     * in; it reads the boardId of the first own board.
     */
    private fun boardId() = (((api("GET", "/api/boards/own")["data"] as Map<*, *>)["boards"] as List<*>)[0] as Map<*, *>)["boardId"] as String

    private fun addOnBackend(title: String, link: String) {
        api("POST", "/api/boards/${boardId()}/resources", """{"title":"$title","link":"$link"}""")
    }

    private fun linksOnBackend() = ((api("GET", "/api/boards/${boardId()}/resources")["data"] as Map<*, *>)["resources"] as List<*>)
        .map { (it as Map<*, *>)["title"] to it["link"] }

    companion object {
        const val MEMBER = "grace@example.com"
    }
}

/*
 * Covers the board flows: Explore's actions, creating a board and becoming its admin, joining by
 * code as a member, and posting, pinning, unpinning and deleting posts. It also covers being sent
 * back to Explore once access is lost. Posts are checked in two places: on screen, by the text of
 * each attached RecyclerView row, and in the backend's own list, where a leading asterisk marks a
 * pinned post. The private helpers find rows by body text, so two posts with the same body would
 * be confused.
 */
package com.teltevik.classboard.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BoardTest : AppTest() {

    @Test
    fun exploreOffersCreateJoinAndSettings() {
        startSignedIn()
        assertTrue(view<View>(R.id.create_a_board).isShown && view<View>(R.id.join_a_board).isShown)
        click(R.id.go_to_settings)
        assertEquals("exploreSettingsFragment", screen)
    }

    @Test
    fun theCreatorOfABoardIsItsAdminAndComesBackToIt() {
        startSignedIn()
        createBoard("Physics 101")
        assertEquals("Physics 101", view<TextView>(R.id.board_name).text.toString())
        // The role is read from the board details MainActivity holds in its companion, not from a
        // view.
        assertEquals("admin", MainActivity.boardDetails.role)
        assertTrue(view<View>(R.id.post_a_message_button).isShown)

        // A fresh launch must reopen the saved board rather than Explore.
        launch()
        waitForScreen("boardFragment")
    }

    @Test
    fun aMemberJoinsByCodeAndUnknownOrRepeatedCodesAreReported() {
        // The member's account is signed up first and left logged out; then the admin signs up and
        // logs in after a fresh launch.
        launch()
        signUp("grace@example.com")
        launch()
        startSignedIn()
        createBoard("Physics 101")
        val code = MainActivity.boardDetails.code!!
        backend.addItem("Physics 101", "posts", mapOf("body" to "Quiz on Friday", "tag" to "Reminder"))
        // Ending the admin's session makes the relaunch show the login screen, where the member
        // logs in instead.
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        launch()
        waitForScreen("loginFragment2")
        logIn("grace@example.com")
        waitForScreen("exploreFragment")

        click(R.id.join_a_board)
        type(R.id.class_code, "nope")
        click(R.id.join_board)
        waitForSnackbar("Board with code not found")
        api("PUT", "/api/boards/member?code=$code", "", "grace@example.com") // joined on another device
        type(R.id.class_code, code)
        click(R.id.join_board)
        waitForScreen("boardFragment") // already a member: the board is shown
        // The role changes only once the joined board's details arrive, so the test waits for it
        // rather than asserting it at once.
        waitUntil("the joined board") { MainActivity.boardDetails.role == "member" }
        waitUntil("the board's posts") { listed(R.id.other_info).contains("Quiz on Friday") }
        backend.addItem("Physics 101", "posts", mapOf("body" to "Lab at 9", "tag" to "General"))
        // Posts added on the backend appear only after a refresh, which pullToRefresh starts
        // through the layout's listener.
        pullToRefresh(R.id.swipeRefresh)
        waitUntil("the new post") { listed(R.id.other_info).contains("Lab at 9") }
        // The admin sees this button after createBoard, but a member does not.
        assertTrue(!view<View>(R.id.post_a_message_button).isShown)
    }

    @Test
    fun theAdminPostsPinsUnpinsAndDeletes() {
        startSignedIn()
        createBoard("Physics 101")
        post("Lab moved to room 4", "Venue Change")
        post("Quiz on Friday", "Reminder")
        // The backend lists posts newest first, so the second post heads the list.
        assertEquals(listOf("Quiz on Friday", "Lab moved to room 4"), backend.posts("Physics 101"))
        assertEquals("Venue Change", card(R.id.other_info, "Lab moved to room 4").findViewById<TextView>(R.id.label).text.toString())

        // Each tap on a row toggles its selection: two rows make "2 Selected", and a second tap on
        // the lab post brings it back to "1 Selected", so only the quiz post is pinned.
        select(R.id.other_info, "Quiz on Friday")
        select(R.id.other_info, "Lab moved to room 4")
        assertEquals("2 Selected", view<TextView>(R.id.selected_post_counter_text).text.toString())
        select(R.id.other_info, "Lab moved to room 4")
        assertEquals("1 Selected", view<TextView>(R.id.selected_post_counter_text).text.toString())
        click(R.id.pin_action)
        waitUntil("pinned") { backend.posts("Physics 101").contains("*Quiz on Friday") }
        waitUntil("pinned list") { listed(R.id.pinned_info).contains("Quiz on Friday") }

        // The pinned post now sits in pinned_info; pinning it again unpins it, moves it back to
        // other_info and drops the asterisk on the backend.
        select(R.id.pinned_info, "Quiz on Friday")
        click(R.id.pin_action)
        waitUntil("unpinned list") { listed(R.id.other_info).contains("Quiz on Friday") }
        assertEquals(listOf("Quiz on Friday", "Lab moved to room 4"), backend.posts("Physics 101"))

        select(R.id.other_info, "Lab moved to room 4")
        click(R.id.delete_post_action)
        waitUntil("deleted") { !listed(R.id.other_info).contains("Lab moved to room 4") }
        assertEquals(listOf("Quiz on Friday"), backend.posts("Physics 101"))
    }

    @Test
    fun aUserWhoseAccessIsGoneIsSentBackToExplore() {
        startSignedIn()
        openBoardFromExplore()
        // Access is removed on the backend while the board is open, so the app only finds out when
        // the post call fails.
        backend.removeFromBoards(EMAIL)
        click(R.id.post_a_message_button)
        val tags = view<ChipGroup>(R.id.tags)
        tags.getChildAt(0).performClick()
        type(R.id.board_post, "Anyone there?")
        click(R.id.post_btn)
        waitForScreen("exploreFragment")
    }

    private fun post(body: String, tag: String) {
        click(R.id.post_a_message_button)
        waitForScreen("postFragment")
        // Chips are matched by their shown text, and first throws NoSuchElementException if no
        // chip carries the tag.
        val tags = view<ChipGroup>(R.id.tags)
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == tag }.performClick()
        type(R.id.board_post, body)
        click(R.id.post_btn)
        waitForScreen("boardFragment")
        waitUntil("post listed") { listed(R.id.other_info).contains(body) }
    }

    private fun listed(list: Int): List<String> {
        val recycler = view<RecyclerView>(list)
        // Only rows attached as RecyclerView children are read, so rows outside the laid-out area
        // are not listed.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.info_content).text.toString() }
    }

    /**
     * first throws NoSuchElementException when no attached row has this body.
     */
    private fun card(list: Int, body: String): View {
        val recycler = view<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.info_content).text == body }
    }

    private fun select(list: Int, body: String) {
        // The click goes to the row's parent_layout, the view whose click toggles selection.
        card(list, body).findViewById<View>(R.id.parent_layout).performClick()
        idle()
    }
}

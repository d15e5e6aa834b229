/*
 * Covers both settings screens, the board's and Explore's. It checks the profile and board shown,
 * copying the board code, and editing the name, password and board name. It also checks leaving a
 * board, changing a member's role, removing a member, and opening the change-email and
 * delete-account screens. The UI is driven through AppTest's helpers, while what the app saved is
 * checked on the backend by logging in afresh, as another device would. Dialogs are reached as the
 * nav host's last child fragment, and member rows are read after forcing a measure and layout of
 * their list.
 */
package com.teltevik.classboard.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class SettingsTest : AppTest() {

    @Test
    fun theBoardSettingsShowTheProfileAndBoardAndEditNameAndPassword() {
        startSignedIn()
        createBoard()
        openSettings()
        // The code is read from the backend, and the screen is waited on until it shows that same
        // value.
        val code = boardOnBackend()["code"] as String
        waitUntil("profile and board shown") { text(R.id.board_code) == code }
        // The full name is shown on two lines with a space before the line break, which this exact
        // comparison requires.
        assertEquals("First Name: Ada \nLast Name: Lovelace", text(R.id.full_name_text))
        assertEquals(EMAIL, text(R.id.email_text))
        assertEquals("Physics 101", text(R.id.board_info_name))
        // Copying places the code as the clipboard's first item.
        click(R.id.copy_board_code)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(R.id.edit_full_name)
        // The edit form fills in the current name after it opens, so the test waits before typing.
        waitUntil("the name filled in") { text(R.id.user_first_name) == "Ada" }
        type(R.id.user_first_name, "Augusta")
        click(R.id.change_name)
        waitForScreen("settingsFragment")
        waitUntil("the new name shown") { text(R.id.full_name_text) == "First Name: Augusta \nLast Name: Lovelace" }
        // The login reply carries the user, so the saved first name is read from it.
        assertEquals("Augusta", userOnBackend(EMAIL)["firstName"])

        click(R.id.edit_password)
        type(R.id.old_password, PASSWORD)
        type(R.id.new_password, "newsecret")
        click(R.id.change_password)
        waitForSnackbar("Password changed")
        waitForScreen("settingsFragment")
        // logInOnBackend returns null on refusal, so a non-null result shows the new password
        // reached the backend.
        assertNotNull(logInOnBackend(EMAIL, "newsecret"))
    }

    @Test
    fun exploreSettingsEditTheNameAndReportEmptyFieldsAndAWrongOldPassword() {
        startSignedIn()
        click(R.id.go_to_settings)
        waitUntil("the profile shown") { text(R.id.email_text) == EMAIL }
        click(R.id.edit_full_name)
        waitUntil("the name filled in") { text(R.id.user_last_name) == "Lovelace" }
        type(R.id.user_last_name, "")
        click(R.id.change_name)
        waitForSnackbar("Please fill in all fields")
        type(R.id.user_last_name, "King")
        click(R.id.change_name)
        waitForScreen("exploreSettingsFragment")
        waitUntil("the new name shown") { text(R.id.full_name_text) == "First Name: Ada \nLast Name: King" }
        assertEquals("King", userOnBackend(EMAIL)["lastName"])

        click(R.id.edit_password)
        type(R.id.old_password, "wrong-password")
        type(R.id.new_password, "newsecret")
        click(R.id.change_password)
        waitForSnackbar("Incorrect old password")
        assertEquals("editPasswordFragment", screen)
        // Null shows the backend kept the old password after the refused change.
        assertNull(logInOnBackend(EMAIL, "newsecret"))
    }

    @Test
    fun anAdminRenamesTheBoard() {
        startSignedIn()
        createBoard()
        openSettings()
        waitUntil("the admin's board name action") { view<View>(R.id.edit_board_name_layout).isShown }
        click(R.id.edit_board_name)
        waitUntil("the name filled in") { text(R.id.board_name) == "Physics 101" }
        // A name of a single space counts as empty and gets the same message.
        type(R.id.board_name, " ")
        click(R.id.change_name)
        waitForSnackbar("Please fill in all fields")
        type(R.id.board_name, "Physics 102")
        click(R.id.change_name)
        waitForScreen("settingsFragment")
        waitUntil("the new name shown") { text(R.id.board_info_name) == "Physics 102" }
        assertEquals("Physics 102", boardOnBackend()["name"])
    }

    @Test
    fun anAdminCannotLeaveAsTheLastAdminAndChangesARoleAndRemovesAMember() {
        launch()
        signUp(MEMBER)
        startSignedIn()
        createBoard()
        memberJoins()
        openSettings()
        // As the only admin the user cannot leave: leaveFailed appears, its okay button returns to
        // the leave question, and cancel closes it with both roles unchanged.
        click(R.id.leave_board)
        dialogClick(R.id.leave_board_button)
        waitForScreen("leaveFailed")
        dialogClick(R.id.okay_button) // back to the leave question
        dialogClick(R.id.cancel_action_button)
        assertEquals("settingsFragment", screen)
        assertEquals(mapOf(EMAIL to "admin", MEMBER to "member"), membersOnBackend())

        waitUntil("the members action") { view<View>(R.id.members_info_layout).isShown }
        click(R.id.members_info_layout)
        // The list shows only the other members; the user's own email and role appear separately,
        // and the backend's admin and member roles are shown as Class Rep and Class Member.
        waitUntil("the other member listed") { members() == listOf(MEMBER to "Class Member") }
        assertEquals(EMAIL, text(R.id.your_email_address))
        assertEquals("Class Rep", text(R.id.member_role))

        openMember(MEMBER)
        // Choosing class rep saves the member as admin on the backend, the same role as the
        // board's creator.
        dialogClick(R.id.class_rep_button)
        dialogClick(R.id.save_changes)
        waitUntil("the new role listed") { members() == listOf(MEMBER to "Class Rep") }
        assertEquals(mapOf(EMAIL to "admin", MEMBER to "admin"), membersOnBackend())

        openMember(MEMBER)
        dialogClick(R.id.remove_user)
        dialogClick(R.id.remove_user_from_board)
        // Removing the member empties the list while the user stays on the members screen.
        waitUntil("the member gone from the list") { members().isEmpty() }
        assertEquals("boardMembersFragment", screen)
        assertEquals(mapOf(EMAIL to "admin"), membersOnBackend())
    }

    @Test
    fun aMemberLeavesTheBoardAndStaysOnExplore() {
        launch()
        signUp(EMAIL)
        launch()
        signUp(MEMBER)
        // The board is created on the backend as EMAIL, and MEMBER joins it by code before logging
        // in on the app.
        api("POST", "/api/boards", """{"name":"Physics 101"}""")
        memberJoins()
        logIn(MEMBER)
        waitForScreen("boardFragment") // Explore, knowing the user is on a board, takes them to it
        openSettings()
        click(R.id.leave_board)
        dialogClick(R.id.leave_board_button)
        waitForScreen("exploreFragment")
        // The extra idle time checks that nothing moves the user back to the board after leaving.
        idle(5)
        assertEquals("exploreFragment", screen)
        // The member has no boards left, and the admin remains the board's only member.
        assertEquals(emptyList<Any>(), boardsOnBackend(MEMBER))
        assertEquals(mapOf(EMAIL to "admin"), membersOnBackend())
    }

    @Test
    fun changeEmailAndDeleteAccountOpenAndGoBackFromBothSettings() {
        startSignedIn()
        click(R.id.go_to_settings)
        openAndGoBack(R.id.edit_email, "resetEmailPasswordFragment", "exploreSettingsFragment")
        openAndGoBack(R.id.delete_account, "deleteAccountFragment", "exploreSettingsFragment")
        click(R.id.back_button)
        waitForScreen("exploreFragment")
        // Explore's settings use edit_email and the board's use edit_email_address, yet both lead
        // to the same screen.
        createBoard()
        openSettings()
        openAndGoBack(R.id.edit_email_address, "resetEmailPasswordFragment", "settingsFragment")
        openAndGoBack(R.id.delete_account, "deleteAccountFragment", "settingsFragment")
    }

    // ---- helpers ----

    private fun openSettings() {
        view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settingsFragment
        waitForScreen("settingsFragment")
        idle()
    }

    private fun openAndGoBack(button: Int, destination: String, settings: String) {
        // click idles the main looper, so the new destination can be asserted straight away.
        click(button)
        assertEquals(destination, screen)
        click(R.id.back_button)
        assertEquals(settings, screen)
    }

    /**
     * Reads a TextInputLayout's inner field or a plain TextView; any other view type throws
     * ClassCastException.
     */
    private fun text(id: Int): String = view<View>(id).let { if (it is TextInputLayout) it.editText!!.text else (it as TextView).text }.toString()

    private fun dialogClick(id: Int) {
        // The top dialog is taken to be the nav host's last child fragment, which must be a
        // DialogFragment whose dialog is showing.
        val top = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
        (top as DialogFragment).dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 1920 so the RecyclerView attaches its
     * rows before they are read.
     */
    private fun memberCards(): List<View> = view<RecyclerView>(R.id.board_members).let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun members() = memberCards().map {
        it.findViewById<TextView>(R.id.email_address).text.toString() to it.findViewById<TextView>(R.id.member_role).text.toString()
    }

    private fun openMember(email: String) {
        // Tapping the member's row opens its dialog, and first throws NoSuchElementException if no
        // row has this email.
        memberCards().first { it.findViewById<TextView>(R.id.email_address).text.toString() == email }.performClick()
        idle()
    }

    // The stand-in as seen from another device.
    private val http = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The access token and answer of logging in on the stand-in, or null when it refuses. */
    private fun logInOnBackend(email: String, password: String = PASSWORD): Pair<String, Map<*, *>>? =
        http.newCall(Request.Builder().url(backend.baseUrl + "/api/users/auth")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { if (it.isSuccessful) it.header("X-Auth")!! to json.fromJson(it.body!!.string()) as Map<*, *> else null }

    private fun userOnBackend(email: String) = (logInOnBackend(email)!!.second["data"] as Map<*, *>)["user"] as Map<*, *>

    /**
     * Returns the data object of a GET made as the given user.
     */
    private fun get(email: String, path: String) = api("GET", path, email = email)["data"] as Map<*, *>

    /** The member joins the admin's board by its code, on their own device. */
    private fun memberJoins() = api("PUT", "/api/boards/member?code=${boardOnBackend()["code"]}", "", MEMBER)

    private fun boardsOnBackend(email: String) = get(email, "/api/boards/own")["boards"] as List<*>

    private fun boardOnBackend() = (boardsOnBackend(EMAIL)[0] as Map<*, *>)["board"] as Map<*, *>

    /**
     * Maps each member's email to their backend role, for example EMAIL to admin and MEMBER to
     * member after the join.
     */
    private fun membersOnBackend() = (get(EMAIL, "/api/boards/${boardOnBackend()["_id"]}/members")["board_members"] as List<*>)
        .associate { m -> ((m as Map<*, *>)["user"] as Map<*, *>)["email"] to m["role"] }

    companion object {
        const val MEMBER = "grace@example.com"
    }
}

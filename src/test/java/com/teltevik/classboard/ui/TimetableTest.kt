/*
 * Drives the timetable screens of the running app and checks each outcome in two places. The first
 * is what the backend stores, read back over its API through board() and stored(). The second is
 * what the day and exam RecyclerViews show, read through listed(). The tests cover an admin
 * adding, editing and deleting classes and exams, a member's read-only view, the class form's
 * validation, an admin taken off the board, and an ended session. The private helpers turn a
 * multi-step UI action (chip, date picker, row selection) into one call, and most of them wait for
 * the next screen before the test goes on.
 */
package com.teltevik.classboard.ui

import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import com.teltevik.classboard.di.DatabaseModule
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class TimetableTest : AppTest() {

    @Test
    fun anAdminAddsEditsAndDeletesAClass() {
        startSignedIn()
        createBoard()
        openTimetable()
        addClass("Thurs", "PHY101", "Lab 2", "9am", "11am")
        // The chip label "Thurs" and the times "9am" and "11am" must reach the backend as the day
        // name and whole hours. So the stored class reads "thursday 9 11 PHY101 Lab 2".
        assertEquals(listOf("thursday 9 11 PHY101 Lab 2"), stored("classes", "day", "startTime", "endTime", "classCode", "venue"))
        // listed() gives an empty list while the Thursday list is not shown, so this also waits
        // for the list to appear.
        waitUntil("the class listed on Thursday") { listed(R.id.thursday_timetable) == listOf("PHY101 at Lab 2") }

        // Selecting the only row brings up the row's edit and delete actions.
        select(R.id.thursday_timetable)
        click(R.id.edit_action)
        waitForScreen("addClassFragment")
        // Typing waits until the form shows the stored venue, so the edit starts from the loaded
        // class.
        waitUntil("the class's details in the form") { text(R.id.class_venue) == "Lab 2" }
        type(R.id.class_venue, "Lab 3")
        click(R.id.add_class_btn)
        waitForScreen("timetableFragment")
        // Still one class with the same day and times, so the save changed the class rather than
        // adding a second one.
        assertEquals(listOf("thursday 9 11 PHY101 Lab 3"), stored("classes", "day", "startTime", "endTime", "classCode", "venue"))
        waitUntil("the changed class listed") { listed(R.id.thursday_timetable) == listOf("PHY101 at Lab 3") }

        select(R.id.thursday_timetable)
        click(R.id.delete_action)
        // Deletion is checked both on the backend and in the screen's empty state.
        waitUntil("the class deleted") { stored("classes").isEmpty() && view<View>(R.id.timetable_empty_state).isShown }
    }

    @Test
    fun anAdminAddsEditsAndDeletesAnExam() {
        startSignedIn()
        createBoard()
        openTimetable()
        // Switches the timetable from classes to exams.
        click(R.id.exam)
        click(R.id.add_exam_button)
        waitForScreen("addExamFragment")
        // fillExam returns the date the app sends (today, yyyy-MM-dd), which becomes the first
        // field of the expected stored exam.
        val date = fillExam("PHY101", "Hall A", "9am", "12pm")
        click(R.id.add_exam_btn)
        waitForScreen("timetableFragment")
        assertEquals(listOf("$date 9 12 PHY101 Hall A"), stored("exams", "date", "startTime", "endTime", "courseCode", "venue"))
        // Exam rows keep their text in exam_details, not in the default timetable_details.
        waitUntil("the exam listed") { listed(R.id.exam_timetable, R.id.exam_details) == listOf("PHY101 at Hall A") }

        select(R.id.exam_timetable)
        click(R.id.edit_action)
        waitForScreen("addExamFragment")
        waitUntil("the exam's details in the form") { text(R.id.exam_venue) == "Hall A" }
        type(R.id.exam_venue, "Hall B")
        click(R.id.add_exam_btn)
        waitForScreen("timetableFragment")
        assertEquals(listOf("$date 9 12 PHY101 Hall B"), stored("exams", "date", "startTime", "endTime", "courseCode", "venue"))
        waitUntil("the changed exam listed") { listed(R.id.exam_timetable, R.id.exam_details) == listOf("PHY101 at Hall B") }

        select(R.id.exam_timetable)
        click(R.id.delete_action)
        waitUntil("the exam deleted") { stored("exams").isEmpty() && view<View>(R.id.timetable_empty_state).isShown }
    }

    @Test
    fun aMemberSeesTheTimetableWithoutAddEditOrDelete() {
        launch()
        signUp(EMAIL) // the admin sets the board up, and the member joins it, on other devices
        // The board is created and filled over the API as the first account, so the member's app
        // has never seen it.
        api("POST", "/api/boards", """{"name":"Physics 101"}""")
        val board = board()
        api("POST", "/api/boards/${board["boardId"]}/classes",
            """{"day":"monday","startTime":9,"endTime":11,"classCode":"PHY101","venue":"Lab 2"}""")
        launch()
        signUp(MEMBER)
        // The join code comes from the board's nested "board" map, and this call is made as
        // MEMBER.
        api("PUT", "/api/boards/member?code=${(board["board"] as Map<*, *>)["code"]}", "", MEMBER)

        logIn(MEMBER)
        // After logging in, the member lands on the board screen because the join call gave MEMBER
        // a board.
        waitForScreen("boardFragment")
        openTimetable()
        waitUntil("the class listed on Monday") { listed(R.id.monday_timetable) == listOf("PHY101 at Lab 2") }
        api("POST", "/api/boards/${board["boardId"]}/classes", // the admin adds another
            """{"day":"tuesday","startTime":9,"endTime":11,"classCode":"CHE101","venue":"Lab 1"}""")
        // The Tuesday class was added outside this app, so only a pull to refresh brings it into
        // the list.
        pullToRefresh(R.id.swipe_refresh)
        waitUntil("the new class listed on Tuesday") { listed(R.id.tuesday_timetable) == listOf("CHE101 at Lab 1") }
        // A member gets no add button, no row actions after selecting a row, and no add-exam
        // button.
        assertFalse(view<View>(R.id.add_class_button).isShown)
        select(R.id.monday_timetable)
        assertFalse(view<View>(R.id.recycler_click_action_layout).isShown)
        click(R.id.exam)
        assertFalse(view<View>(R.id.add_exam_button).isShown)
    }

    @Test
    fun theClassFormReportsMissingFieldsAndAnEndBeforeTheStart() {
        startSignedIn()
        createBoard()
        openTimetable()
        click(R.id.add_class_button)
        type(R.id.class_code, "PHY101")
        type(R.id.class_venue, "Lab 2")
        // No day chip and no times are set yet, so the form reports the missing fields.
        click(R.id.add_class_btn)
        waitForSnackbar("Please fill in every field")

        chip("Tue")
        type(R.id.start_time, "11am")
        // An end of 9am before a start of 11am must be rejected even though every field is now
        // filled.
        type(R.id.end_time, "9am")
        click(R.id.add_class_btn)
        waitForSnackbar("The end time must be after the start time")
        assertEquals("addClassFragment", screen)
        // Neither attempt left the form or stored a class.
        assertEquals(emptyList<String>(), stored("classes"))
    }

    @Test
    fun anAdminNoLongerOnTheBoardIsToldAndTheBoardForgotten() {
        startSignedIn()
        openBoardFromExplore()
        openTimetable()
        api("DELETE", "/api/boards/${board()["boardId"]}/members/self") // left the board on another device
        click(R.id.exam)
        click(R.id.add_exam_button)
        fillExam("PHY101", "Hall A", "9am", "12pm")
        click(R.id.add_exam_btn)
        // The request has been answered once its progress dialog is gone from the current
        // fragment.
        waitUntil("the stand-in's answer") { current().childFragmentManager.findFragmentByTag("ProgressDialog") == null }
        assertEquals("addExamFragment", screen)
        assertNull(snackbarText) // the exam form shows nothing for "Not Authorised"
        click(R.id.back_button)

        click(R.id.normal)
        // After removal, saving a class sends the app to Explore instead of back to the timetable,
        // so this waits for exploreFragment.
        addClass("Mon", "PHY101", "Lab 2", "9am", "11am", "exploreFragment")
        launch() // the board is forgotten: the app starts on Explore
        waitForScreen("exploreFragment")
    }

    @Test
    fun anEndedSessionLeavesNoExamBehind() {
        startSignedIn()
        createBoard()
        api("POST", "/api/boards/${board()["boardId"]}/exams",
            """{"date":"${LocalDate.now()}","startTime":9,"endTime":12,"courseCode":"PHY101","venue":"Hall A"}""")
        openTimetable()
        click(R.id.exam)
        waitUntil("the exam listed") { listed(R.id.exam_timetable, R.id.exam_details) == listOf("PHY101 at Hall A") }
        // With access tokens expired and refresh tokens revoked, the next launch cannot renew the
        // session.
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        launch()
        waitForScreen("loginFragment2")
        // The saved token rows are gone once the logout has run; the local exam table must be
        // emptied with them.
        waitUntil("the logout") { saved("token") == 0 }
        assertEquals(0, saved("exam_timetable"))
    }

    /**
     * Counts the rows of a table in the app's Room database and closes the database it opened
     * afterwards.
     */
    private fun saved(table: String) = DatabaseModule.provideDatabase(activity.application).run {
        openHelper.readableDatabase.query("SELECT * FROM $table").use { it.count }.also { close() }
    }

    private fun openTimetable() {
        // Setting selectedItemId selects the timetable item as a tap would; idle() lets the
        // navigation run before the wait.
        view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.timetableFragment
        idle()
        waitForScreen("timetableFragment")
    }

    /**
     * Taps the first chip whose text equals day exactly, such as "Tue". It throws
     * NoSuchElementException when no chip has that text.
     */
    private fun chip(day: String) = view<ChipGroup>(R.id.class_day).children.first { (it as TextView).text == day }.performClick()

    /**
     * then is the screen expected after saving: the timetable by default, Explore when the admin
     * has been taken off the board.
     */
    private fun addClass(day: String, code: String, venue: String, start: String, end: String, then: String = "timetableFragment") {
        click(R.id.add_class_button)
        waitForScreen("addClassFragment")
        chip(day)
        type(R.id.class_code, code)
        type(R.id.class_venue, venue)
        type(R.id.start_time, start)
        type(R.id.end_time, end)
        click(R.id.add_class_btn)
        waitForScreen(then)
    }

    /**
     * The fragment currently shown by the NavHostFragment; the !! throws when none is shown.
     */
    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** Fills the exam form, the date through the date picker; the date as the app sends it. */
    private fun fillExam(code: String, venue: String, start: String, end: String): String {
        // The exam form's code field shares the id class_code with the class form.
        val date = pickDate()
        type(R.id.class_code, code)
        type(R.id.exam_venue, venue)
        type(R.id.start_time, start)
        type(R.id.end_time, end)
        return date
    }

    /** Opens the exam date picker, taps today (the first date it allows) and confirms; the date as the app sends it. */
    private fun pickDate(): String {
        // The calendar icon at the end of the date field's TextInputLayout opens the picker.
        view<View>(R.id.date_field).findViewById<View>(R.id.text_input_end_icon).performClick()
        idle()
        // The picker is looked up by the tag it was shown with, in the current fragment's child
        // manager.
        val picker = current().childFragmentManager.findFragmentByTag("Date Picker") as DialogFragment
        val decor = picker.dialog!!.window!!.decorView
        // The picker's day grids hold each day as UTC midnight in epoch milliseconds, so today is
        // matched in that form.
        val today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // The picker may lay out more than one month grid; only the one that holds today is used.
        val grid = decor.allViews.filterIsInstance<GridView>().first { g -> (0 until g.count).any { g.adapter.getItem(it) == today } }
        val position = (0 until grid.count).first { grid.adapter.getItem(it) == today }
        // getChildAt counts only the attached views, so the adapter position is shifted by
        // firstVisiblePosition.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        decor.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        return LocalDate.now().toString()
    }

    /**
     * The text typed into a TextInputLayout's field; the !! throws when the layout has no
     * EditText.
     */
    private fun text(id: Int) = view<TextInputLayout>(id).editText!!.text.toString()

    /** The texts of a list's items, as far as the list is on screen. */
    private fun listed(list: Int, text: Int = R.id.timetable_details) = view<RecyclerView>(list).takeIf { it.isShown }
        ?.children?.map { it.findViewById<TextView>(text).text.toString() }?.toList() ?: emptyList()

    private fun select(list: Int) {
        // Taps the first attached row of the list; idle() lets the row's click handling run.
        view<RecyclerView>(list).getChildAt(0).findViewById<View>(R.id.parent_layout).performClick()
        idle()
    }

    /**
     * The first entry of the user's own boards. Its boardId and nested board.code feed later API
     * calls, and first() throws when the user has no board.
     */
    private fun board() = ((api("GET", "/api/boards/own")["data"] as Map<*, *>)["boards"] as List<*>).first() as Map<*, *>

    /** The board's items of [kind] on the stand-in, each as its [fields] (whole numbers without ".0"), space-separated. */
    private fun stored(kind: String, vararg fields: String): List<String> =
        ((api("GET", "/api/boards/${board()["boardId"]}/$kind")["data"] as Map<*, *>)[kind] as List<*>).map { item ->
            fields.joinToString(" ") { f -> (item as Map<*, *>)[f].let { if (it is Double) "${it.toInt()}" else "$it" } }
        }

    companion object {
        /**
         * The second account, which joins the admin's board as a member.
         */
        const val MEMBER = "grace@example.com"
    }
}

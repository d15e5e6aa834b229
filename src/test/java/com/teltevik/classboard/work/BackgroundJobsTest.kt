/*
 * Checks the app's background work in two tests. The first fills the backend with a board and one
 * item of each content kind, then empties five Room tables. It then runs each refresh worker once
 * through a WorkManager built for this test's application, and expects every table to hold exactly
 * one row again. The second hands the Firebase messaging service a notification message and
 * inspects the notification it posts through Robolectric's shadows.
 */
package com.teltevik.classboard.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.ClassboardFirebaseMessagingService
import com.teltevik.classboard.di.DatabaseModule
import com.teltevik.classboard.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BackgroundJobsTest : AppTest() {

    @Test
    fun eachRefreshWorkPutsTheBackendsDataIntoRoom() {
        startSignedIn()
        createBoard("Physics 101")
        backend.addItem("Physics 101", "posts", mapOf("body" to "Quiz on Friday", "tag" to "Reminder"))
        backend.addItem("Physics 101", "resources", mapOf("title" to "Notes", "link" to "https://example.com/notes"))
        // The board and one post, resource and class give the five tables one row each: board, its
        // one member (the signed-in admin), post, resource and timetable.
        backend.addItem("Physics 101", "classes", mapOf("day" to "monday", "startTime" to 9, "endTime" to 11, "classCode" to "PHY101", "venue" to "Hall A"))
        val tables = listOf("board", "board_members", "post", "resource", "timetable")
        val db = DatabaseModule.provideDatabase(activity.application).openHelper.writableDatabase
        // Emptying the tables first means any row counted afterwards was written by a worker.
        tables.forEach { db.execSQL("DELETE FROM $it") }

        // WorkManager keeps its instance in a static field across tests: one of this test's application, as it configures it
        val configuration = (activity.application as Configuration.Provider).workManagerConfiguration
        // Built directly with the application's own configuration and task executor, so the
        // workers run with the app's settings.
        val workManager = WorkManagerImpl(activity.application, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        for (work in listOf(RefreshBoardWork::class.java, RefreshMembersWork::class.java, RefreshPostsWork::class.java,
                RefreshResourcesWork::class.java, RefreshTimetableWork::class.java)) {
            run(workManager, work)
        }

        for (table in tables) {
            // Every table must hold exactly one row; the table's name is the assertion message, so
            // a failure names the table.
            db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); assertEquals(table, 1, it.getInt(0)) }
        }
    }

    @Test
    fun aPushMessageIsPostedAsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(ClassboardFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // gcm.n.e set to "1" marks the bundle as a notification message, so RemoteMessage
            // carries the title and body as its notification.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Physics 101")
            putString("gcm.n.body", "Quiz on Friday")
        }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless the service posted exactly one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Physics 101", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Quiz on Friday", notification.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification must open MainActivity, checked through the intent saved in its
        // PendingIntent.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    /**
     * Enqueues one run of the worker, polls until it reaches a finished state, then requires
     * SUCCEEDED. get() blocks on each WorkInfo future, and the worker's name labels both the wait
     * and the failure.
     */
    private fun run(workManager: WorkManager, work: Class<out ListenableWorker>) {
        val request = OneTimeWorkRequest.Builder(work).build()
        workManager.enqueue(request)
        waitUntil(work.simpleName) { workManager.getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(work.simpleName, WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get().state)
    }
}

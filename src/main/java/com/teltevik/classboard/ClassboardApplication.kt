/*
 * Starts the app's process-wide setup: once Hilt injection and Firebase initialization are done,
 * it schedules five periodic refresh jobs with WorkManager from a coroutine on
 * Dispatchers.Default. Each job runs every 12 hours under one shared set of constraints. Each is
 * enqueued as unique work under its worker's WORK_NAME, so launching the app again leaves an
 * existing schedule in place. The class is also WorkManager's configuration provider, handing it
 * the injected HiltWorkerFactory so the refresh workers are built through Hilt.
 */
package com.teltevik.classboard

import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.teltevik.classboard.work.RefreshBoardWork
import com.teltevik.classboard.work.RefreshMembersWork
import com.teltevik.classboard.work.RefreshPostsWork
import com.teltevik.classboard.work.RefreshResourcesWork
import com.teltevik.classboard.work.RefreshTimetableWork
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class ClassboardApplication : Hilt_ClassboardApplication(), Configuration.Provider {
    /**
     * A scope for background work started by the application.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Default)

    /**
     * Constraints to apply to work requests
     */
    private val constraints =
        Constraints.Builder()
            // We can't run on low battery
            .setRequiresBatteryNotLow(true)

            // We need a network connection to refresh the data
            .setRequiredNetworkType(NetworkType.CONNECTED).apply {
                // setRequiresDeviceIdle exists only from API 23, so older devices get only the
                // battery and network constraints.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // In Android 6.0 and higher, we can wait until the device is idle
                    setRequiresDeviceIdle(true)
                }
            }
            .build()

    /**
     * Entry point called when the Application is starting up. Calls [delayedInit].
     */
    override fun onCreate() {
        // Hilt's generated base class injects workerFactory here, so this must run before anything
        // that can make WorkManager ask for its configuration.
        super.onCreate()
        // Firebase is initialized on the main thread during onCreate, before the scheduling
        // coroutine is launched.
        FirebaseApp.initializeApp(this)
        delayedInit()
    }

    /**
     * Sets up the recurring work on a coroutine on a background dispatcher other than
     * [Dispatchers.Main] to avoid blocking the UI.
     */
    private fun delayedInit() {
        // Nothing in this class cancels applicationScope, so the launched job lives as long as the
        // process, and onCreate returns without waiting for it.
        applicationScope.launch {
            setUpRecurringWork()
        }
    }

    /**
     * WorkManager calls this when it initializes on demand from this provider. The returned
     * configuration makes it create workers through workerFactory, which must therefore already be
     * injected.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The five enqueue calls are independent of each other. Their order only decides which unique
     * work is submitted first.
     */
    private fun setUpRecurringWork() {
        setUpRefreshBoardWork()
        setUpRefreshPostsWork()
        setUpRefreshTimetableWork()
        setUpRefreshResourcesWork()
        setUpRefreshMembersWork()
    }

    private fun setUpRefreshBoardWork() {
        val repeatingRequest = PeriodicWorkRequestBuilder<RefreshBoardWork>(12, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        // KEEP means that if periodic work named RefreshBoardWork.WORK_NAME already exists, this
        // request is dropped and the existing schedule continues, so an app start does not reset
        // the 12-hour timer. The four requests below behave the same way.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshBoardWork.WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingRequest
        )
    }

    private fun setUpRefreshTimetableWork() {
        val repeatingRequest = PeriodicWorkRequestBuilder<RefreshTimetableWork>(12, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshTimetableWork.WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingRequest
        )
    }

    private fun setUpRefreshPostsWork() {
        val repeatingRequest = PeriodicWorkRequestBuilder<RefreshPostsWork>(12, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshPostsWork.WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingRequest
        )
    }

    private fun setUpRefreshResourcesWork() {
        val repeatingRequest = PeriodicWorkRequestBuilder<RefreshResourcesWork>(12, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshResourcesWork.WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingRequest
        )
    }

    private fun setUpRefreshMembersWork() {
        val repeatingRequest = PeriodicWorkRequestBuilder<RefreshMembersWork>(12, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshMembersWork.WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingRequest
        )
    }

}

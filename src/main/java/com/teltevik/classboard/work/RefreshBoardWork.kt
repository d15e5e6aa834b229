/*
 * Runs as a WorkManager coroutine job built through Hilt's assisted injection: each run calls the
 * repository's getAllBoards once and reports success, or failure if Retrofit throws an HTTP error.
 */
package com.teltevik.classboard.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import retrofit2.HttpException

@HiltWorker
class RefreshBoardWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var repository: MainRepositoryImpl

    /**
     * The value returned by getAllBoards is ignored, so only whether it throws decides the result.
     * Only HttpException is caught, and any other exception leaves doWork.
     */
    override suspend fun doWork(): Result {
        return try {
            repository.getAllBoards()
            Result.success()
        } catch (e: HttpException) {
            // This returns failure rather than retry, so WorkManager does not schedule another
            // attempt of this run.
            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME = "RefreshBoardWork"
    }

}

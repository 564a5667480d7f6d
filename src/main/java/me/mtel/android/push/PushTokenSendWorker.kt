package me.mtel.android.push

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushTokenSendWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {


    /**
     * Sending runs on the IO dispatcher. Its Result becomes this work's outcome.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            sendPushToken()
        }
    }
}

package me.mtel.android.push

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.network.ApiServices
import me.mtel.android.domain.dto.request.PushTokenRequest
import prefs.PreferencesHolder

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

    /**
     * Registers the "token" input with the server (POST user/pushtoken) and marks it as sent in the
     * preferences. No token fails the work; a failed request asks WorkManager to retry later.
     */
    private suspend fun sendPushToken(): Result {
        val token = inputData.getString("token") ?: return Result.failure()
        return try {
            val response = ApiServices.selfCareApi.registerPushToken(PushTokenRequest(token))
            if (response.isSuccessful) {
                PreferencesHolder.sharedPreferences?.edit()?.putBoolean("pushTokenSent", true)?.apply()
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}

/*
 * WorkManager job that sends the TOKEN from its input data to the repository's logout. An
 * IOException asks WorkManager to retry, and any other throwable fails the job.
 */
package com.gardato.auth.data.login.workers

import app.token.TokenRepository

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import java.io.IOException

class LogOutWorker(
    context: Context,
    params: WorkerParameters,
    private val remote: TokenRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {

        // If the input has no TOKEN, logout is skipped and the work still succeeds.
        inputData.getString("TOKEN")?.let { token ->
            remote.logout(token)
        }

        Result.success()
    } catch (e: IOException) {
        Result.retry()
    } catch (e: Throwable) {
        Result.failure()
    }
}

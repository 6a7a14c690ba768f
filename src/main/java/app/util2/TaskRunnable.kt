/*
 * Runs one of many jobs picked by kind, with three untyped slots cast per branch and two branches
 * moved into private helpers. Kind 0 records the end of a work run and tells listeners whether to
 * reschedule. Kind 2 fetches translations over HTTP and posts the outcome to a handler as a
 * DispatchRunnable of kind 1, which stores it. Other kinds end a view transition, send performance
 * metrics, deliver HTTP call results, load an emoji font, report a personalization choice, or
 * chain a task's completion into a completion source. Slots of the wrong type fail with
 * ClassCastException when run.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.l
import androidx.fragment.app.q0_2
import app.account.AccountApi
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsLoggerImpl
import app.base.Outcome
import app.gardato.common.TaggedHolder2
import app.dispatch.ViewBindingDelegate
import app.download.ExternalIdStore
import app.emoji.EmojiFontLoader
import app.emojiloader.FontMetadataLoader
import app.emojiloader.LoaderCallback
import app.emojiloader.MetadataLoader
import app.fonts.FontProviders
import app.future.ResultFuture
import app.handlers.IntentHandler
import app.helper.IdHelpers
import app.http.CallCallback
import app.http.HttpCall
import app.http.HttpResponse
import app.inject.LazyProvider
import app.locale.LocaleBundle
import app.log.PhraseLog
import app.perf.MetricTransport
import app.perfmodel.AppState
import app.perfmodel.GaugeMetric
import app.perfmodel.MetricMessage
import app.perfmodel.NetworkMetric
import app.perfmodel.TraceMetric
import app.personalization.PersonalizationReporter
import app.phrases.ErrorData
import app.phrases.PhraseStore
import app.phrases.UnchangedData
import app.phrases.VersionedData
import app.remoteconfig.ConfigContainer
import app.taskflow.TaskFactory
import app.tasklisteners.CompletionForwarder
import app.tasks.CompletionSource
import app.tasks.PendingTask
import app.work.WorkLogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.phrase.android.sdk.FailedUpdateException
import com.phrase.android.sdk.MissingVersionException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
        0 -> {
            val instance = first as WorkProcessor
            val result = second as ResultFuture<*>
            val method = third as FailureWithMessage
            // Stays true if waiting on the future is interrupted or the work failed, so listeners
            // are told to reschedule.
            var shouldReSchedule = true
            try {
                // Blocks the running thread until the future completes.
                shouldReSchedule = result.get() as Boolean
            } catch (e: InterruptedException) {
            } catch (e: ExecutionException) {
            }

            // Removal and listener calls happen under the processor lock, so they do not
            // interleave with other code holding the same lock.
            synchronized(instance.lock) {
                val workGenerationalId = IdHelpers.toPackageModel(method.spec)
                val workSpecId = workGenerationalId.id
                val current = instance.find(workSpecId)
                // Identity check: the entry is removed only if it is still this same object, so a
                // newer entry stored under the same id is kept.
                if (current === method) {
                    instance.remove(workSpecId)
                }
                WorkLogger.get().debug(
                    WorkProcessor.TAG,
                    WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + shouldReSchedule
                )
                // Every listener hears the generational id and flag while the lock is still held.
                for (executionListener in instance.listeners as ArrayList<ExecutionListener>) {
                    executionListener.onExecuted(workGenerationalId, shouldReSchedule)
                }
            }
        }
        1 -> {
            val handler = first as IntentHandler
            val action = second as Intent
            val response = third as CompletionSource<Any?>
            try {
                handler.handle(action)
            } finally {
                // The completion source gets a null result even if handling throws; the exception
                // still leaves run afterwards.
                response.setResult(null)
            }
        }
        2 -> {
            val hashKey = first as ExternalIdStore
            val spec = second as LocaleBundle
            val loc = third as String
            val store = hashKey.store as PhraseStore
            val properties = PhraseStore.properties
            // Stored unique id, created on first use.
            val uniqueIdDelegate = store.uniqueIdDelegate
            // If no id is stored yet, a random UUID is made and saved, so later requests send the
            // same id.
            var deviceId = (uniqueIdDelegate.owner as PhraseStore).preferences
                .getString(uniqueIdDelegate.key as String, null)
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                uniqueIdDelegate.putValue(properties[1], deviceId)
            }
            val lastUpdateDelegate = store.lastUpdateDelegate
            val lastUpdate = (lastUpdateDelegate.owner as PhraseStore).preferences
                .getString(lastUpdateDelegate.key as String, null)
            // Version saved by DispatchRunnable kind 1 under the same locale key; absent before
            // the first successful fetch.
            val currentVersion = store.preferences.getString(loc, null)
            val api = (hashKey.api as AccountApi).delegate as ViewBindingDelegate
            val payload = spec.locale
            val uriBuilder = Uri.Builder()
            uriBuilder.appendQueryParameter("client", "android")
            uriBuilder.appendQueryParameter("unique_identifier", deviceId)
            uriBuilder.appendQueryParameter("sdk_version", "3.1.2")
            // Optional parameters are added only when a value is stored, so a first request
            // carries neither last_update nor current_version.
            if (lastUpdate != null) {
                uriBuilder.appendQueryParameter("last_update", lastUpdate)
            }
            if (currentVersion != null) {
                uriBuilder.appendQueryParameter("current_version", currentVersion)
            }
            val appVersion = hashKey.appVersion as String?
            if (appVersion != null) {
                uriBuilder.appendQueryParameter("app_version", appVersion)
            }
            // The locale path comes before the encoded query, e.g. locale "de" gives
            // "de/xml?client=android&unique_identifier=...".
            val requestQuery = payload + "/xml?" + uriBuilder.build().encodedQuery
            val requestUrl =
                "https://ota.phraseapp.com/DISTRIBUTION_ID/ENVIRONMENT_SECRET/" + requestQuery
            // The distribution id and secret stay out of the log.
            PhraseLog.debug("Request URL: $requestQuery")
            // The connection is wrapped by the performance library's instrumenting helper before
            // use.
            val connection =
                FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.instanceFollowRedirects = true
            // Connect and read are each limited to 10000 ms; a timeout becomes an ErrorData below.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            val versionResult: Outcome = try {
                val status = connection.responseCode
                if (status == 200) {
                    // The version comes from the query of the final URL after redirects; without
                    // one the fetch fails with MissingVersionException.
                    val version = UrlQuerySanitizer(connection.url.toString()).getValue("version")
                        ?: throw MissingVersionException()
                    val rawData = connection.inputStream
                    // The body is saved first and then read back, so the result holds what was
                    // stored for the locale.
                    api.savePhrases(loc, rawData)
                    val phraseData = api.loadPhrases(loc)
                    VersionedData(phraseData, version)
                } else if (status != 304) {
                    val body = connection.errorStream.bufferedReader().use { it.readText() }
                    PhraseLog.debug("Could not update translations. Got status: " + connection.responseCode + ": " + body)
                    throw FailedUpdateException()
                } else {
                    PhraseLog.debug("Translations already up to date")
                    UnchangedData.instance
                }
            } catch (e: Throwable) {
                // Every Throwable from the request or parsing, including the two exceptions thrown
                // above, becomes ErrorData, so an outcome is always posted.
                ErrorData(e)
            } finally {
                // Runs whether the fetch succeeded or failed.
                connection.disconnect()
            }
            (hashKey.handler as Handler).post(DispatchRunnable(versionResult, spec, hashKey, loc, 1))
        }
        3 -> {
            val container = first as ViewGroup
            val animation = third as e_2
            container.endViewTransition(second as View)
            animation.c.a.c(animation)
        }
        4 -> {
            val transaction = third as l
            val newFragment = (first as D0_2).c
            val existingFragment = (second as D0_2).c
            q0_2.a
            if (transaction.o) {
                existingFragment.enterTransitionCallback
            } else {
                newFragment.enterTransitionCallback
            }
        }
        5 -> {
            val manager = third as com.onesignal.core.internal.application.impl.a_2
            com.onesignal.core.internal.application.impl.a_2.a(
                first as com.onesignal.core.internal.application.impl.a_2,
                second as Runnable,
                manager
            )
        }
        6 -> {
            // Errors in the emoji loading path are handled inside the helper, not here.
            initEmojiCompat()
        }
        7 -> {
            val session = third as PerfSession
            SessionManager.b(first as SessionManager, second as Context, session)
        }
        8 -> {
            // Kinds 8, 9 and 10 differ only in which metric they set; each builds a new message
            // holding one metric and dispatches it with the app state in the third slot.
            val transport = first as MetricTransport
            val userProperty = MetricMessage.newBuilder()
            userProperty.prepareWrite()
            MetricMessage.setTraceMetric(userProperty.instance as MetricMessage, second as TraceMetric)
            transport.dispatch(userProperty, third as AppState)
        }
        9 -> {
            val transport = first as MetricTransport
            val userProperty2 = MetricMessage.newBuilder()
            userProperty2.prepareWrite()
            MetricMessage.setNetworkMetric(userProperty2.instance as MetricMessage, second as NetworkMetric)
            transport.dispatch(userProperty2, third as AppState)
        }
        10 -> {
            val transport = first as MetricTransport
            val userProperty3 = MetricMessage.newBuilder()
            userProperty3.prepareWrite()
            MetricMessage.setGaugeMetric(userProperty3.instance as MetricMessage, second as GaugeMetric)
            transport.dispatch(userProperty3, third as AppState)
        }
        11 -> {
            val httpCall = (first as TaggedHolder2).payload as HttpCall
            // A call cancelled before delivery reports an IOException "Canceled" instead of
            // handing over the response.
            val canceled = httpCall.state.isCanceled()
            val callback = second as CallCallback
            if (canceled) {
                callback.onFailure(httpCall, IOException("Canceled"))
            } else {
                callback.onResponse(httpCall, third as HttpResponse)
            }
        }
        12 -> {
            // The throwable in the third slot is passed to the callback as is.
            val httpCall = (first as TaggedHolder2).payload as HttpCall
            (second as CallCallback).onFailure(httpCall, third as Throwable)
        }
        13 -> {
            reportPersonalization()
        }
        else -> {
            val factory = first as TaskFactory
            val executor = second as Executor
            val completion = third as CompletionSource<Any?>
            // The listener runs on the given executor and forwards the pending task's completion;
            // an exception from call or from the cast sets the completion's exception instead.
            try {
                (factory.call() as PendingTask<*>).addCompleteListener(executor, CompletionForwarder(completion, 2))
            } catch (e: Exception) {
                completion.setException(e)
            }
        }
        }
    }

    /**
     * Finds a font provider for the loader's source and starts loading metadata with a callback
     * bound to the executor; failures go to the callback.
     */
    private fun initEmojiCompat() {
        val loader = first as EmojiFontLoader
        val callback = second as Outcome
        val executor = third as ThreadPoolExecutor
        try {
            val provider = FontProviders.find(loader.source)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val fontLoader = provider.b as FontMetadataLoader
            // The executor is set under the loader's lock before loading starts.
            synchronized(fontLoader.lock) {
                fontLoader.executor = executor
            }
            (provider.b as MetadataLoader).load(LoaderCallback(callback, executor))
        } catch (e: Throwable) {
            // On failure the callback hears the error and the executor is shut down; on success it
            // stays running.
            callback.onFailed(e)
            executor.shutdown()
        }
    }

    /**
     * Logs a personalization assignment for one config key, once per new choice id.
     */
    private fun reportPersonalization() {
        val reporter = first as PersonalizationReporter
        val phraseKey = second as String
        val data = third as ConfigContainer
        val tracker = reporter.tracker
        // Without an analytics logger nothing is reported.
        val firebaseAnalytics = (tracker.A as LazyProvider<*>).get() as AnalyticsLogger? ?: return
        val dataJsonObject = data.personalizationMetadata

        // Both the personalization metadata and the config values must hold at least one entry.
        if (dataJsonObject.length() >= 1) {
            val phraseJsonObject = data.configValues

            if (phraseJsonObject.length() >= 1) {
                // A key without metadata or with an empty choiceId logs nothing.
                val dataObject = dataJsonObject.optJSONObject(phraseKey) ?: return
                val choiceId = dataObject.optString("choiceId")
                if (choiceId.isEmpty()) return
                val choices = tracker.B as MutableMap<String, String>
                // The choice is recorded under the map's lock before logging, so a repeat of the
                // same id is skipped: a first "c1" logs, a second "c1" returns, then "c2" logs
                // again.
                synchronized(choices) {
                    if (choiceId == choices[phraseKey]) {
                        return
                    } else {
                        choices[phraseKey] = choiceId
                    }
                }
                val analytics = firebaseAnalytics as AnalyticsLoggerImpl
                Bundle().run {
                    putString("arm_key", phraseKey)
                    putString("arm_value", phraseJsonObject.optString(phraseKey))
                    putString("personalization_id", dataObject.optString("personalizationId"))
                    // armIndex defaults to -1 when the metadata lacks it.
                    putInt("arm_index", dataObject.optInt("armIndex", -1))
                    putString("group", dataObject.optString("group"))
                    analytics.logEvent("fp", "personalization_assignment", this)
                }
                // A second event carries only the choice id.
                Bundle().run {
                    putString("_fpid", choiceId)
                    analytics.logEvent("fp", "_fpc", this)
                }
            }
        }
    }
}

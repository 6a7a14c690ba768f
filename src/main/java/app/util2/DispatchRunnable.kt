/*
 * Runs one of three jobs picked by kind, reading its inputs from four untyped slots that each
 * branch casts to the types it needs. Kind 0 cancels a work id on every scheduler in a list, then
 * schedules the database's work again through the same list. Kind 1 applies the outcome of a
 * translation fetch, publishing new phrases and saving their version and update time. Any other
 * kind hands a transport event to a named backend and reports success or the error to a callback.
 */
package app.util2

import androidx.work.impl.WorkDatabase
import app.backends.DefaultBackend
import app.base.Outcome
import app.common.GenerationalId
import app.download.ExternalIdStore
import app.eventstore.LocalEventStore
import app.handlers.QueuedTask
import app.locale.LocaleBundle
import app.locale.LocaleDefaults
import app.locale.LocaleRegistry
import app.locale.LocalizedPhrases
import app.phrases.ErrorData
import app.phrases.PhraseStore
import app.phrases.UnchangedData
import app.phrases.VersionedData
import app.transport.EventScheduler
import app.transportcallback.ScheduleCallback
import app.transportmodel.EventContext
import app.transportmodel.TransportEvent
import app.work.WorkConfiguration

class DispatchRunnable : Runnable {
    /**
     * Values other than 0 and 1 all take the event-scheduling branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        when (kind) {
            0 -> {
                val list = first as List<Scheduler>
                for (scheduler in list) {
                    // The id is cancelled on every scheduler before the same list is passed to
                    // scheduleAll.
                    scheduler.cancel((second as GenerationalId).id)
                }
                SchedulerUtils.scheduleAll(third as WorkConfiguration, fourth as WorkDatabase, list)
            }
            1 -> {
                val taskResult = first as Outcome
                val locale = second as LocaleBundle
                val instance = third as ExternalIdStore
                val loc = fourth as String
                when (taskResult) {
                    is VersionedData -> {
                        val phrases = LocalizedPhrases(taskResult.data, locale)
                        val holder = LocaleRegistry.holder
                        val defaults = LocaleDefaults(phrases)
                        // Replaces whatever defaults the shared holder had, so readers of the
                        // registry see the new phrases.
                        holder.value = defaults
                        val store = instance.store as PhraseStore
                        // Saved per locale key; the fetch in TaskRunnable kind 2 sends it back as
                        // current_version.
                        store.preferences.edit().putString(loc, taskResult.version).apply()
                        // Seconds since the epoch as text, e.g. 1700000000123 ms becomes
                        // "1700000000".
                        val updatedAt = (System.currentTimeMillis() / 1000L).toString()
                        store.lastUpdateDelegate.putValue(PhraseStore.properties[0], updatedAt)
                    }
                    // Nothing is stored when the translations are unchanged or the update failed.
                    is UnchangedData -> {}
                    is ErrorData -> {}
                }
            }
            else -> {
                val context = second as EventContext
                val backendName = context.backendName
                val callback = third as ScheduleCallback
                val event = fourth as TransportEvent
                val scheduler = first as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.backendFor(backendName)
                    // An unknown backend name queues nothing and hands the callback an
                    // IllegalArgumentException.
                    if (backend == null) {
                        val error =
                            "Transport backend '" + backendName + "' is not registered"
                        logger.warning(error)
                        callback.onSchedule(IllegalArgumentException(error))
                    } else {
                        val decorated = (backend as DefaultBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = QueuedTask(scheduler, context, decorated, 4)
                        (guard as LocalEventStore).runGuarded(task)
                        // Null tells the callback the event was queued; it is reached only if
                        // runGuarded returns normally.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Failures in lookup, decoration or queueing are logged and passed to the
                    // callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
        }
    }
}

/*
 * Builds the two schedulers that work runs through: one chosen by API level, then a greedy
 * scheduler. On API 23 and up it creates a job scheduler and enables its service. Below that, it
 * tries to build a GCM scheduler by reflection and falls back to an alarm scheduler, enabling the
 * alarm service only in that fallback.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.systemalarm.SystemAlarmScheduler
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.PackageManagerHelper

object SchedulerFactory {
    fun createSchedulers(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {
        val tag = Logger.tagWithPrefix("Schedulers")
        val scheduler: Scheduler = if (Build.VERSION.SDK_INT >= 23) {
            val jobScheduler = SystemJobScheduler(context, database, configuration)
            // The service component is enabled so jobs handed to the job scheduler have a service
            // to run in.
            PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            Logger.get().debug(tag, "Created SystemJobScheduler and enabled SystemJobService")
            jobScheduler
        } else {
            // A null from the reflection attempt selects the alarm scheduler.
            tryCreateGcmBasedScheduler(context, configuration)
                ?: SystemAlarmScheduler(context).also {
                    PackageManagerHelper.setComponentEnabled(context, SystemAlarmService::class.java, true)
                    Logger.get().debug(tag, "Created SystemAlarmScheduler")
                }
        }

        // Added on every API level; it runs work through a launcher over the same processor and
        // executor.
        val greedyScheduler = GreedyScheduler(
            context,
            configuration,
            trackers,
            processor,
            WorkLauncherImpl(processor, taskExecutor),
            taskExecutor
        )
        return listOf(scheduler, greedyScheduler)
    }

    /**
     * Any Throwable, such as a missing class or constructor, is logged and turned into null, so
     * callers never see the exception.
     */
    private fun tryCreateGcmBasedScheduler(context: Context, configuration: Configuration): Scheduler? {
        val tag = Logger.tagWithPrefix("Schedulers")
        val support = configuration.clock
        return try {
            // Looked up by name, so the class only has to be present at run time; its constructor
            // takes the context and the configuration's clock.
            val instance = Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                .getConstructor(Context::class.java, Clock::class.java)
                .newInstance(context, support) as Scheduler
            Logger.get().debug(tag, "Created androidx.work.impl.background.gcm.GcmScheduler")
            instance
        } catch (e: Throwable) {
            Logger.get().debug(tag, "Unable to create GCM Scheduler", e)
            null
        }
    }
}

package app.util2

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.systemalarm.SystemAlarmScheduler
import androidx.work.impl.constraints.trackers.Trackers as ConstraintTrackers
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.Clock as SchedulingSupport
import androidx.work.Configuration as WorkConfiguration
import androidx.work.Logger as WorkLogger
import androidx.work.impl.utils.taskexecutor.TaskExecutor as WorkTaskExecutor
import androidx.work.impl.utils.PackageManagerHelper as ComponentToggler

object SchedulerFactory {
    /**
     * Always returns two schedulers: the platform scheduler first, then the greedy one.
     */
    fun createSchedulers(
        context: Context,
        configuration: WorkConfiguration,
        taskExecutor: WorkTaskExecutor,
        database: WorkDatabase,
        trackers: ConstraintTrackers,
        processor: WorkProcessor
    ): List<Scheduler> {
        val tag = WorkLogger.tagWithPrefix("Schedulers")
        // From API 23 the job scheduler is used and its service is enabled. Below 23 GCM is tried
        // first, with alarms as the fallback, and the alarm service is enabled only in that
        // fallback.
        val scheduler: Scheduler = if (Build.VERSION.SDK_INT >= 23) {
            val jobScheduler = SystemJobScheduler(context, database, configuration)
            ComponentToggler.setComponentEnabled(context, SystemJobService::class.java, true)
            WorkLogger.get().debug(tag, "Created SystemJobScheduler and enabled SystemJobService")
            jobScheduler
        } else {
            tryCreateGcmBasedScheduler(context, configuration)
                ?: SystemAlarmScheduler(context).also {
                    ComponentToggler.setComponentEnabled(context, SystemAlarmService::class.java, true)
                    WorkLogger.get().debug(tag, "Created SystemAlarmScheduler")
                }
        }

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
     * The class is loaded by reflection, so the GCM module stays optional. Any failure, including
     * a missing class or constructor, returns null.
     */
    private fun tryCreateGcmBasedScheduler(context: Context, configuration: WorkConfiguration): Scheduler? {
        val tag = WorkLogger.tagWithPrefix("Schedulers")
        val support = configuration.clock
        return try {
            val instance = Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                .getConstructor(Context::class.java, SchedulingSupport::class.java)
                .newInstance(context, support) as Scheduler
            WorkLogger.get().debug(tag, "Created androidx.work.impl.background.gcm.GcmScheduler")
            instance
        } catch (e: Throwable) {
            // The stack trace is logged only when the logger level is debug or finer.
            WorkLogger.get().debug(tag, "Unable to create GCM Scheduler", e)
            null
        }
    }
}

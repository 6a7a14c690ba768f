package app.util2

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.background.systemjob.SystemJobService
import app.alarmscheduler.SystemAlarmScheduler
import app.collections.ListUtils
import app.gardato.common.TaggedHolder2
import app.constraints.ConstraintTrackers
import app.greedy.GreedyScheduler
import app.jobscheduler.SystemJobScheduler
import app.work.SchedulingSupport
import app.work.WorkConfiguration
import app.work.WorkLogger
import app.workexec.WorkTaskExecutor
import app.workutil.ComponentToggler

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
        val tag = SchedulerUtils.TAG
        // From API 23 the job scheduler is used and its service is enabled. Below 23 GCM is tried
        // first, with alarms as the fallback, and the alarm service is enabled only in that
        // fallback.
        val scheduler: Scheduler = if (Build.VERSION.SDK_INT >= 23) {
            val jobScheduler = SystemJobScheduler(context, database, configuration)
            ComponentToggler.setEnabled(context, SystemJobService::class.java, true)
            WorkLogger.get().debug(tag, "Created SystemJobScheduler and enabled SystemJobService")
            jobScheduler
        } else {
            tryCreateGcmBasedScheduler(context, configuration)
                ?: SystemAlarmScheduler(context).also {
                    ComponentToggler.setEnabled(context, SystemAlarmService::class.java, true)
                    WorkLogger.get().debug(tag, "Created SystemAlarmScheduler")
                }
        }

        val greedyScheduler = GreedyScheduler(
            context,
            configuration,
            trackers,
            processor,
            TaggedHolder2(processor, taskExecutor),
            taskExecutor
        )
        return ListUtils.asList(arrayOf<Scheduler>(scheduler, greedyScheduler))
    }

    /**
     * The class is loaded by reflection, so the GCM module stays optional. Any failure, including
     * a missing class or constructor, returns null.
     */
    private fun tryCreateGcmBasedScheduler(context: Context, configuration: WorkConfiguration): Scheduler? {
        val tag = SchedulerUtils.TAG
        val support = configuration.schedulingSupport
        return try {
            val instance = Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                .getConstructor(Context::class.java, SchedulingSupport::class.java)
                .newInstance(context, support) as Scheduler
            WorkLogger.get().debug(tag, "Created androidx.work.impl.background.gcm.GcmScheduler")
            instance
        } catch (e: Throwable) {
            // The stack trace is logged only when the logger level is debug or finer.
            if (WorkLogger.get().level <= Log.DEBUG) {
                Log.d(tag, "Unable to create GCM Scheduler", e)
            }
            null
        }
    }
}

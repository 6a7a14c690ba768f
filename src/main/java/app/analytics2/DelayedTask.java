/*
 * Runs one of three deferred jobs on target when the scheduler held by the superclass calls
 * runDelayed, and taskType picks the job. Type 0 starts a service timer if the service's context
 * is ready. Type 1 executes a host task and stores when it finished. Any other value prepares an
 * upload controller and starts its upload.
 */
package app.analytics2;

import android.os.SystemClock;

import measurement2.HostTask;

public final class DelayedTask extends DelayedTask2 {
   public final Object target;
   public final int taskType;

   public DelayedTask(Object target, TaskScheduler scheduler, int taskType) {
      super(scheduler);
      this.taskType = taskType;
      this.target = target;
   }

   @Override
   public final void runDelayed() {
      switch(this.taskType) {
         case 0:
            AppMeasurementService service = (AppMeasurementService)this.target;
            if (((ComponentContext)service.context).isReady()) {
               service.timer.start(2000L);
            }
            break;
         case 1:
            HostTask hostTask = (HostTask)this.target;
            ((Endpoint)hostTask.endpoint).refresh();
            Endpoint endpoint = (Endpoint)hostTask.endpoint;
            ((ComponentContext)endpoint.context).metrics.getClass();
            hostTask.execute(false, false, SystemClock.elapsedRealtime());
            ComponentContext context = (ComponentContext)endpoint.context;
            AppStateStore store = context.getAppStateStore();
            context.metrics.getClass();
            // This time is read after execute returns, so the stored value marks the end of the
            // run, not the start time that was handed to execute.
            store.setLastUpdate(SystemClock.elapsedRealtime());
            break;
         default:
            UploadController controller = (UploadController)this.target;
            controller.prepare();
            controller.getLogger().logDebug.logMessage("Starting upload from DelayedRunnable");
            controller.uploader.start();
      }

   }
}

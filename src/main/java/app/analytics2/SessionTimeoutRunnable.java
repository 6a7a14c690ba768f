/*
 * Runs one of two jobs for a measurement service, and taskType picks the job. Type 0 sets the
 * session timeout to durationMillis and logs it. Any other value refreshes the service with
 * durationMillis as the time and then runs the context's helper with an empty AtomicReference.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutRunnable implements Runnable {
   public final int taskType;
   public final AppMeasurementService owner;
   public final long durationMillis;

   public SessionTimeoutRunnable(AppMeasurementService owner, long durationMillis, int taskType) {
      this.taskType = taskType;
      this.owner = owner;
      this.durationMillis = durationMillis;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
         case 0:
            AppMeasurementService service = this.owner;
            service.getPrimaryDrawable().timeoutController.setDuration(this.durationMillis);
            service.getLogger().logInfo.log(this.durationMillis, "Session timeout duration set");
            break;
         default:
            long duration = this.durationMillis;
            AppMeasurementService target = this.owner;
            // This passes true to refresh where EventHandlingRunnable passes false.
            target.refresh(true, duration);
            ((ComponentContext)target.context).getHelper().execute(new AtomicReference());
      }

   }
}

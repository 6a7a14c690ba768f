/*
 * Wraps one of two deferred event jobs, and the constructor used decides which. The first
 * constructor sets taskType 0 and targets a measurement service, and the second sets 1 and targets
 * an event scheduler. Both share the payload, secondPayload, timestamp and flag fields, so what
 * those fields hold depends on taskType.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.j4_2;

public final class EventTask implements Runnable {
   public final int taskType;
   public final boolean flag;
   public final Object payload;
   public final long timestampMillis;
   public final Object secondPayload;
   public final InitializableComponent target;

   public EventTask(AppMeasurementService service, PendingEvent event, long timestampMillis, boolean flag, PendingEvent fallbackEvent) {
      this.taskType = 0;
      this.target = service;
      this.payload = event;
      this.timestampMillis = timestampMillis;
      this.flag = flag;
      this.secondPayload = fallbackEvent;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
         case 0:
            PendingEvent event = (PendingEvent) this.payload;
            AppMeasurementService service = (AppMeasurementService) this.target;
            service.trackEvent(event);
            // Unlike EventHandlingRunnable, no refresh runs before this dispatch, and the fourth
            // argument is false rather than true.
            AppMeasurementService.dispatchEvent((AppMeasurementService) this.target, event, this.timestampMillis, false, this.flag);
            j4_2.a();
            if (((ComponentContext)service.context).configState.isEnabled((String)null, FlagRegistry.SESSION_FLAG)) {
               AppMeasurementService.logFallback(service, event, (PendingEvent) this.secondPayload);
            }
            break;
         default:
            EventRecord record = (EventRecord) this.payload;
            long time = this.timestampMillis;
            boolean enabled = this.flag;
            ((EventScheduler) this.target).schedule(record, (EventRecord) this.secondPayload, time, enabled, null);
      }

   }

   public EventTask(EventScheduler scheduler, EventRecord record, EventRecord previousRecord, long timestampMillis, boolean flag) {
      this.taskType = 1;
      this.target = scheduler;
      this.payload = record;
      this.secondPayload = previousRecord;
      this.timestampMillis = timestampMillis;
      this.flag = flag;
   }
}

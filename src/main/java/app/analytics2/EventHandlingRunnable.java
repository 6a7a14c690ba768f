/*
 * Handles one pending event at a later point. It records the event on the service, refreshes the
 * service with the stored timestamp and dispatches the event against the previous timestamp. When
 * the session flag is enabled, it also logs the event together with the fallback event.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.j4_2;

public final class EventHandlingRunnable implements Runnable {
   public final AppMeasurementService service;
   public final boolean flagE;
   public final long timestampMillis;
   public final PendingEvent fallbackEvent;
   public final PendingEvent event;
   public final long previousTimestamp;

   public EventHandlingRunnable(AppMeasurementService service, PendingEvent event, long timestampMillis, long previousTimestamp, boolean flagE, PendingEvent fallbackEvent) {
      this.service = service;
      this.event = event;
      this.timestampMillis = timestampMillis;
      this.previousTimestamp = previousTimestamp;
      this.flagE = flagE;
      this.fallbackEvent = fallbackEvent;
   }

   @Override
   public final void run() {
      PendingEvent current = this.event;
      AppMeasurementService owner = this.service;
      owner.trackEvent(current);
      // Refresh runs before dispatch, so dispatch sees state already moved to timestampMillis;
      // SessionTimeoutRunnable passes true here where this passes false.
      owner.refresh(false, this.timestampMillis);
      AppMeasurementService.dispatchEvent(this.service, current, this.previousTimestamp, true, this.flagE);
      j4_2.a();
      if (((ComponentContext)owner.context).configState.isEnabled((String)null, FlagRegistry.SESSION_FLAG)) {
         AppMeasurementService.logFallback(owner, current, this.fallbackEvent);
      }

   }
}

/*
 * Captures the arguments of one dispatch call so the call can run later, and forwards them
 * unchanged to the owner's dispatch method.
 */
package app.analytics2;

import android.os.Bundle;

public final class EventDispatchRunnable implements Runnable {
   public final String flagE;
   public final String origin;
   public final boolean flagF;
   public final boolean flagD;
   public final AppMeasurementService owner;
   public final Bundle params;
   public final long timestampMillis;
   public final boolean thirdFlag;

   public EventDispatchRunnable(AppMeasurementService owner, String flagE, String origin, long timestampMillis, Bundle params, boolean flagD, boolean flagF, boolean thirdFlag) {
      this.owner = owner;
      this.flagE = flagE;
      this.origin = origin;
      this.timestampMillis = timestampMillis;
      this.params = params;
      this.flagD = flagD;
      this.flagF = flagF;
      this.thirdFlag = thirdFlag;
   }

   @Override
   public final void run() {
      // Fields are passed in the order the constructor took them, without the owner, and the
      // values are those fixed at construction.
      this.owner.dispatch(this.flagE, this.origin, this.timestampMillis, this.params, this.flagD, this.flagF, this.thirdFlag);
   }
}

/*
 * A deferred lifecycle step with type code 0 that forwards the activity and both Bundles to
 * onInflate of the host's resolution.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class InflateTask implements LifecycleStep
{
    public final PlayServicesErrorDelegate host;
    public final Bundle savedState;
    public final Bundle extras;
    public final Activity activity;

    public InflateTask(PlayServicesErrorDelegate host,
                       Activity activity, Bundle savedState, Bundle extras)
    {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.extras = extras;
    }

    @Override
    public int getType()
    {
        return 0;
    }

    /**
     * If the resolution does not implement LifecycleCallbacks, the cast throws ClassCastException
     * when the step runs, not when it is built.
     */
    @Override
    public void run()
    {
        ((LifecycleCallbacks) host.resolution).onInflate(activity, savedState, extras);
    }
}

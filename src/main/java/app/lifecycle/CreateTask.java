/*
 * A deferred lifecycle step with type code 1. When run, it passes the saved-state Bundle to
 * onCreate of the host's resolution, cast to LifecycleCallbacks.
 */
package app.lifecycle;

import android.os.Bundle;

public final class CreateTask implements LifecycleStep
{
    public final PlayServicesErrorDelegate host;
    public final Bundle savedState;

    public CreateTask(PlayServicesErrorDelegate host, Bundle savedState)
    {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void run()
    {
        ((LifecycleCallbacks) host.resolution).onCreate(savedState);
    }
}

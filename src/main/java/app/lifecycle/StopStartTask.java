/*
 * A deferred lifecycle step that calls onStop or onStart on the host's resolution, cast to
 * LifecycleCallbacks, chosen by kind.
 */
package app.lifecycle;

public final class StopStartTask implements LifecycleStep
{
    public final PlayServicesErrorDelegate host;
    // 0 stops the delegate, any other value starts it
    public final int kind;

    public StopStartTask(PlayServicesErrorDelegate host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public int getType() {
        // Type codes follow kind the same way run does: kind 0 gives 4, and any other kind, for
        // example 1 or -3, gives 5.
        switch (kind) {
            case 0: return 4;
            default: return 5;
        }
    }

    @Override
    public void run()
    {
        switch (kind) {
            case 0: ((LifecycleCallbacks) host.resolution).onStop();
                break;
            default: ((LifecycleCallbacks) host.resolution).onStart();
                break;
        }
    }
}

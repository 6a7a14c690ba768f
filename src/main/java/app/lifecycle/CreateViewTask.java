/*
 * A deferred lifecycle step with type code 2. It asks the host's resolution, cast to
 * LifecycleCallbacks, to build a view and puts that view into the stored FrameLayout.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewTask implements LifecycleStep
{
    public final PlayServicesErrorDelegate host;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle arguments;
    public final FrameLayout container;

    public CreateViewTask(PlayServicesErrorDelegate host, FrameLayout container,
                          LayoutInflater inflater, ViewGroup parent, Bundle arguments)
    {
        this.host = host;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.arguments = arguments;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void run()
    {
        // Clearing first leaves the container holding only the newly created view, even when the
        // step runs more than once.
        container.removeAllViews();
        container.addView(((LifecycleCallbacks) host.resolution).onCreateView(inflater, parent, arguments));
    }
}

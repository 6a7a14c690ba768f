/*
 * Adds only the ILifecycleBinder type to BinderProxyBase, passing the remote binder, descriptor
 * and code straight to its constructor.
 */
package app.lifecycle;

import android.os.IBinder;

import app.binder.BinderProxyBase;

public final class LifecycleBinderProxy extends BinderProxyBase implements ILifecycleBinder {
    public LifecycleBinderProxy(
            IBinder remote,
            String interfaceDesc,
            int code
    ) {
        super(remote, interfaceDesc, code);
    }
}

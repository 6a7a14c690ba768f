package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the client-side proxies of a remote binder interface: holds the remote binder, the
 * interface descriptor its calls are written under, and the proxy's kind.
 */
public abstract class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int kind;

    protected BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

/*
 * Tracks service bindings through one shared, lazily created instance returned by b(). d() refuses
 * to bind into a package flagged as stopped, records the connection in the map and then binds,
 * dropping the record again if binding throws or reports failure. c() unbinds through the recorded
 * entry when there is one and always removes that entry afterwards; a() is d() with the caller's
 * class name and no executor. Connections of type zzt skip the map in both directions.
 */
package Pa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class a_2 {
    /**
     * Volatile so that a thread passing the unlocked null check in b() sees a fully built
     * instance.
     */
    public static volatile a_2 c;
    public static final Object b = new Object();
    /**
     * Each recorded connection maps to itself; d() adds entries and c() removes them, and the map
     * is concurrent because binding and unbinding may come from different threads.
     */
    public final ConcurrentHashMap a = new ConcurrentHashMap();

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static a_2 b() {
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = new a_2();
                }
            }
        }
        a_2 instance = c;
        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Returns false both for a stopped target package and for a failed bind; callerName only
     * appears in the duplicate-binding warning.
     */
    public final boolean d(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        // Breaking out of this block skips the refusal, so a package that is not stopped, or one
        // the package manager cannot find, falls through to a normal bind.
        stoppedCheck: {
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 marks an application in the stopped state
                    if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) == 0) {
                        break stoppedCheck;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break stoppedCheck;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        // A zzt connection is bound without being recorded, and c() unbinds it
        // directly.
        if (!(serviceConnection instanceof zzt)) {
            ConcurrentHashMap connections = this.a;
            // Because values equal their keys, the warning below fires only when an equal but
            // distinct object is already stored; rebinding the very same object logs nothing.
            ServiceConnection serviceConnection2 = (ServiceConnection) connections.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload is used only on API 29 and up; a() passes no executor, so
                // it always takes the older overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove drops the entry only if it still maps to this object, so
                // a failed bind leaves no stale record before the exception propagates.
                connections.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                connections.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }

    /**
     * Identifies the caller by the context's class name for the duplicate-binding log.
     */
    public final boolean a(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return d(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    /**
     * The finally block removes the record even when unbinding throws, so a second call for the
     * same connection goes to the direct unbind below.
     */
    public final void c(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof zzt)) {
            ConcurrentHashMap connections = this.a;
            if (connections.containsKey(serviceConnection)) {
                try {
                    ServiceConnection serviceConnection2 = (ServiceConnection) connections.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        RuntimeException ignoredException = e;
                    }
                } finally {
                    connections.remove(serviceConnection);
                }
                return;
            }
        }
        // Reached for zzt connections and for connections with no record; unbind errors such as an
        // unbound connection are swallowed.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {}
    }
}

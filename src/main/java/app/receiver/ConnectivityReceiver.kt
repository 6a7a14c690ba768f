/*
 * Dispatches each broadcast to one of several unrelated handlers, picked by the integer mode fixed
 * at construction, and casts the untyped target to whatever type that mode expects. A target whose
 * type does not match its mode fails with a cast error only when a broadcast arrives, not when the
 * receiver is built. Mode 1 is the connectivity case. registerConnectivityReceiver registers it
 * for connectivity changes, and its branch in onReceive starts a Firebase Messaging sync, then
 * unregisters the receiver and drops the target. As a result, one registration yields at most one
 * sync.
 */
package app.receiver

import Fh.w_2
import Wc.t_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import app.analytics2.e0_2
import app.analytics2.s_2
import r.b1_2
import Q0.b_2
import app.compose.interop.c_2
import c3.d_2

class ConnectivityReceiver : BroadcastReceiver {
    /**
     * Chooses the branch in onReceive. Values 0 to 6 have their own branches, and every other
     * value falls through to the final else branch.
     */
    @JvmField
    val mode: Int

    /**
     * The object the selected branch acts on. Mode 1 sets it to null after its first sync, which
     * disarms that branch.
     */
    @JvmField
    var target: Any? = null

    /**
     * Selects mode 1 with a null target. registerConnectivityReceiver casts target to a non-null
     * type, so a target must be assigned before calling it.
     */
    constructor() {
        this.mode = 1
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * A measurement owner always gets mode 6, regardless of which other modes exist.
     */
    constructor(owner: e0_2) {
        mode = 6
        target = owner
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (mode) {
            0 -> {
                // intent!! throws on a null intent. Any action other than battery-changed is
                // ignored.
                if (Intent.ACTION_BATTERY_CHANGED != intent!!.action) {
                    return
                }
                // When EXTRA_PLUGGED is absent it defaults to -1, so a missing extra counts as
                // unplugged, the same as 0. Any positive plug type, such as AC, gives false.
                val unplugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0
                (target as h_2).d.post(
                    a_2(1, this, unplugged)
                )
            }
            1 -> {
                // This is a nullable cast, so a broadcast that arrives after target was cleared
                // does nothing.
                val mContext = target as t_2?
                if (mContext != null && mContext.a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable(
                            "FirebaseMessaging",
                            Log.DEBUG
                        )
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    // Starts the sync with zero delay, then unregisters this receiver from the
                    // context held by the messaging instance.
                    FirebaseMessaging.b(target as t_2, 0L)
                    ((target as t_2).C as FirebaseMessaging).b.unregisterReceiver(this)
                    // With target cleared, the null check above turns any later delivery into a
                    // no-op.
                    target = null
                }
            }
            2 -> {
                H0.c_2.E("Locale changed: ${Locale.getDefault()}")
                val localeTask = target as b1_2
                localeTask.p()
                // Each locale change builds a new request. Its key is computed on the receiving
                // thread, and the work is handed to the task's executor, so onReceive returns
                // without waiting for it.
                val request = Wf.b_2()
                val key = localeTask.a(request.b)
                (localeTask.c as ExecutorService).submit(W2.f_2(localeTask, request, key, 2))
            }
            3 -> {
                val registry = target as c_2
                // Broadcasts whose package.name extra differs from this app's package are logged
                // and dropped. intent!! throws on a null intent.
                if (context.packageName != intent!!.getStringExtra("package.name")) {
                    registry.a.e("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name"))
                    return
                }

                registry.a.e("List of extras in received intent:")
                // intent.extras!! throws when the intent carries no extras bundle.
                for (key: String in intent.extras!!.keySet()) {
                    registry.a.e("Key: %s; value: %s", key, intent.extras!!.get(key))
                }

                registry.a.e("List of extras in received intent needed by fromUpdateIntent:")
                registry.a.e("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                registry.a.e("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))

                // Each missing extra defaults to 0, and a missing package name becomes null.
                val update =
                        zza(
                                intent.getIntExtra("install.status", 0),
                                intent.getLongExtra("bytes.downloaded", 0),
                                intent.getLongExtra("total.bytes.to.download", 0),
                                intent.getIntExtra("error.code", 0),
                                intent.getStringExtra("package.name"))
                registry.a.e("ListenerRegistryBroadcastReceiver.onReceive: %s", update)
                // Iterates a HashSet copy taken while holding the registry lock, so a listener
                // that changes registry.d during dispatch does not disturb the loop.
                synchronized(registry) {
                    for (item in HashSet(registry.d)) {
                        val listener = item as d6.d_2

                        listener.C.invoke(update.a); // update.status

                        // Status 11 is the only status that sends listeners this extra callback
                        // through D.
                        if (update.a == 11) {
                            listener.D.invoke(b9.f_2(listener, 4));
                        }
                    }
                }
            }
            4 -> (target as d_2).f(intent!!)
            5 -> (target as b_2).k()
            6 -> {
                // A null intent, a null action and an unknown action are each logged and ignored.
                // The logger is passed to e0_2.d before every use.
                val owner = target as e0_2
                if (intent == null) {
                    val logger = owner.H
                    e0_2.d(logger)
                    logger.I.d("App receiver called with null intent")
                    return
                }
                val action = intent.action
                when {
                    action == null -> {
                        val logger = owner.H
                        e0_2.d(logger)
                        logger.I.d("App receiver called with null action")
                    }
                    action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        val logger = owner.H
                        e0_2.d(logger)
                        logger.I.d("App receiver called with unknown action")
                    }
                    else -> {
                        // Trigger handling runs only when owner.F.C reports the s_2.E0 flag as
                        // enabled. The owner is then attached to a new task, which is queued on
                        // the owner's worker.
                        X3_2.a()
                        // Triggers are only handled while the flag is enabled
                        if (owner.F.C(null, s_2.E0)) {
                            val logger = owner.H
                            e0_2.d(logger)
                            logger.N.d("App receiver notified triggers are available")
                            val worker = owner.I
                            e0_2.d(worker)
                            val task = Bb.h_2(26)
                            task.A = owner
                            worker.D(task)
                        }
                    }
                }
            }
            else -> (target as w_2).o(intent!!)
        }
    }


    /**
     * Registers for ConnectivityManager.CONNECTIVITY_ACTION on the context held by the target's
     * messaging instance. The mode 1 branch of onReceive undoes this registration after the first
     * sync.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable(
                    "FirebaseMessaging",
                    Log.DEBUG
                )) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ((target as t_2).C as FirebaseMessaging).b.registerReceiver(this, filter)
    }
}

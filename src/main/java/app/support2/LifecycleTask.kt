/*
 * Adapts three unrelated jobs to one lifecycle observer; kind, set by the chosen constructor,
 * selects the branch in each callback and decides how owner and receiver are cast. Kind 1
 * registers an SmsReceiver for the SMS_RETRIEVED action in d and unregisters it in b. Kind 2
 * cancels its Cancellable in b. Kind 0 posts a DeferredLoadTask 500 ms later on the main looper in
 * a, then passes itself to its C_2 owner's c.
 */
package app.support2

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.protobuf.L_2
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.J_2
import compat.ReceiverCompat
import listeners.SmsListener
import sms.SmsReceiver
import work.Cancellable

class LifecycleTask : androidx.lifecycle.k_2 {

    @JvmField
    val kind: Int

    @JvmField
    val owner: Any?

    @JvmField
    val receiver: Any?

    constructor(applicationContext: Context, action: String?, listener: SmsListener?) {
        kind = 1
        owner = applicationContext
        receiver = SmsReceiver(action, listener)
    }

    constructor(handler: androidx.lifecycle.C_2, job: Cancellable) {
        kind = 2
        owner = handler
        receiver = job
    }

    constructor(initializer: EmojiCompatInitializer, lifecycle: androidx.lifecycle.C_2) {
        kind = 0
        receiver = initializer
        owner = lifecycle
    }

    override fun a(lifecycleOwner: J_2) {
        when (kind) {
            0 -> {
                (if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.create(Looper.getMainLooper())
                else Handler(Looper.getMainLooper()))
                    .postDelayed(DeferredLoadTask(), 500L)
                (owner as androidx.lifecycle.C_2).c(this)
            }
            1 -> L_2.c(lifecycleOwner)
            else -> L_2.c(lifecycleOwner)
        }
    }

    override fun b(lifecycleOwner: J_2) {
        when (kind) {
            0 -> {}

            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so for kind 1, b must come after d.
            1 -> (owner as Context).unregisterReceiver(receiver as SmsReceiver)

            else -> (receiver as Cancellable).cancel(null)
        }
    }

    override fun d(lifecycleOwner: J_2) {
        when (kind) {
            0 -> L_2.b(lifecycleOwner)
            1 -> {
                // Register the SMS receiver
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                val sdk = Build.VERSION.SDK_INT
                val smsReceiver = receiver as SmsReceiver
                val context = owner as Context
                if (sdk >= 33) {
                    ReceiverCompat.register(
                        context,
                        smsReceiver,
                        intentFilter
                    )
                } else {
                    context.registerReceiver(smsReceiver, intentFilter)
                }
            }
            else -> L_2.b(lifecycleOwner)
        }
    }

    override fun j(lifecycleOwner: J_2) {}

    /**
     * s runs L_2.d for every kind, while j and t do nothing.
     */
    override fun s(lifecycleOwner: J_2) {
        L_2.d(lifecycleOwner)
    }

    override fun t(lifecycleOwner: J_2) {}
}

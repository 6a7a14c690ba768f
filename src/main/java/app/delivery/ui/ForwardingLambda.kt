/*
 * Adapts a stored function into a no-argument callback whose kind number decides what happens on
 * each invoke. Most kinds turn a one-argument handler into a fire-and-forget action by passing it
 * a fixed event value, while the rest call a no-argument supplier and return its result. A kind
 * paired with a function of the wrong arity fails with ClassCastException only when invoked.
 * Several kinds send identical values, so different kinds need not mean different events.
 */
package app.delivery.ui

import app.carrier.AlternateCarrierEvent
import app.carrier.DefaultCarrierEvent
import app.defaults.Default
import app.delivery.events.Dismiss
import app.delivery.events.TimestampEvent
import app.navigation.NavigationTarget
import app.pairing.PairingCommand
import app.useraction.UserAction
import app.util.collections.CollectionOps
import javax.net.ssl.SSLPeerUnverifiedException

class ForwardingLambda : Function0<Any?> {
    private val kind: Int
    private val function: Function<*>

    constructor(kind: Int, function: Function1<*, *>) {
        this.kind = kind
        this.function = function
    }

    /**
     * Takes its arguments in the reverse order of the Function1 constructor; both set the same two
     * fields, and neither checks that the kind suits the function's arity.
     */
    constructor(function: Function0<*>, kind: Int) {
        this.kind = kind
        this.function = function
    }

    override fun invoke(): Any? {
        // Kinds 0–6 and 8–26 return Unit; kind 7 returns the supplier's list, and every kind
        // outside 0–26 returns CollectionOps.flatten applied to the supplier's iterable.
        when (kind) {
            0 -> {
                (function as (Any) -> Unit)(Dismiss)
                return Unit
            }
            1 -> {
                (function as (Any) -> Unit)(Dismiss)
                return Unit
            }
            // The timestamp is read at each invoke, not at construction, so every call sends the
            // wall-clock time of that call.
            2 -> {
                (function as (Any) -> Unit)(TimestampEvent(System.currentTimeMillis()))
                return Unit
            }
            3 -> {
                (function as (Any) -> Unit)(UserAction.Tap)
                return Unit
            }
            4 -> {
                (function as (Any) -> Unit)(UserAction.Tap)
                return Unit
            }
            5 -> {
                (function as (Any) -> Unit)(UserAction.Back)
                return Unit
            }
            6 -> {
                (function as (Any) -> Unit)(UserAction.Close)
                return Unit
            }
            7 -> {
                // Only SSLPeerUnverifiedException from the supplier is turned into an empty list;
                // any other exception propagates to the caller.
                val list = try {
                    (function as () -> List<*>)()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
                return list
            }
            // Kinds 8 to 18 each send a NavigationTarget, with repeats: BOX_DAMAGED for 8 and 17,
            // INCIDENT for 9 and 18, NOT_OPEN for 11 and 14, OPEN_AGAIN for 12 and 16.
            8 -> {
                (function as (Any) -> Unit)(NavigationTarget.BOX_DAMAGED)
                return Unit
            }
            9 -> {
                (function as (Any) -> Unit)(NavigationTarget.INCIDENT)
                return Unit
            }
            10 -> {
                (function as (Any) -> Unit)(NavigationTarget.NOT_FIT)
                return Unit
            }
            11 -> {
                (function as (Any) -> Unit)(NavigationTarget.NOT_OPEN)
                return Unit
            }
            12 -> {
                (function as (Any) -> Unit)(NavigationTarget.OPEN_AGAIN)
                return Unit
            }
            13 -> {
                (function as (Any) -> Unit)(NavigationTarget.CANCEL)
                return Unit
            }
            14 -> {
                (function as (Any) -> Unit)(NavigationTarget.NOT_OPEN)
                return Unit
            }
            15 -> {
                (function as (Any) -> Unit)(NavigationTarget.NO_PACKAGE)
                return Unit
            }
            16 -> {
                (function as (Any) -> Unit)(NavigationTarget.OPEN_AGAIN)
                return Unit
            }
            17 -> {
                (function as (Any) -> Unit)(NavigationTarget.BOX_DAMAGED)
                return Unit
            }
            18 -> {
                (function as (Any) -> Unit)(NavigationTarget.INCIDENT)
                return Unit
            }
            // From here to kind 26, values come in pairs: 19 and 20, 22 and 23, and 24 and 25 each
            // send the same value.
            19 -> {
                (function as (Any) -> Unit)(DefaultCarrierEvent)
                return Unit
            }
            20 -> {
                (function as (Any) -> Unit)(DefaultCarrierEvent)
                return Unit
            }
            21 -> {
                (function as (Any) -> Unit)(AlternateCarrierEvent)
                return Unit
            }
            22 -> {
                (function as (Any) -> Unit)(Default)
                return Unit
            }
            23 -> {
                (function as (Any) -> Unit)(Default)
                return Unit
            }
            24 -> {
                (function as (Any) -> Unit)(PairingCommand.resume)
                return Unit
            }
            25 -> {
                (function as (Any) -> Unit)(PairingCommand.resume)
                return Unit
            }
            26 -> {
                (function as (Any) -> Unit)(PairingCommand.stop)
                return Unit
            }
            else -> return CollectionOps.flatten((function as () -> Iterable<*>)())
        }
    }
}

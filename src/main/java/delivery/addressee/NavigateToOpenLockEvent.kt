/*
 * Event carrying the navigation arguments for the open lock screen. Equality and hash depend only
 * on args and the exact runtime class, so two such events with equal args compare equal.
 */
package delivery.addressee

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

public class NavigateToOpenLockEvent(

    public val args: DeliveryCreatedNavArgsUiModel

) : DeliveryAddresseeEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        return args == (other as NavigateToOpenLockEvent).args
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "NavigateToOpenLock(args=$args)"
    }
}

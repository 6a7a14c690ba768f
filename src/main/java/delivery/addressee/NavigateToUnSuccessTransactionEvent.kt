/*
 * Event carrying the arguments for the unsuccessful transaction screen. Equality requires the same
 * runtime class and equal args, the hash is the args hash alone, and toString uses a short name
 * without the Event suffix.
 */
package delivery.addressee

import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel

public class NavigateToUnSuccessTransactionEvent(

    public val args: UnSuccessTransactionNavArgsUiModel

) : DeliveryAddresseeEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        return args == (other as NavigateToUnSuccessTransactionEvent).args
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "NavigateToUnSuccessTransaction(args=$args)"
    }
}

package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel

/**
 * Represents a navigation event to the unsuccessful transaction screen.
 *
 * @param args The arguments required to navigate to the unsuccessful transaction screen.
 */
class NavigateToUnsuccessTransaction(
    val args: UnSuccessTransactionNavArgsUiModel,
) : NavigationEvent() {
    /**
     * Checks if the event is equal to another object.
     *
     * @param other The other object to compare.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips comparing args when both references are the same object.
        if (this === other) return true
        if (other !is NavigateToUnsuccessTransaction) return false

        // Equality rests on args alone, matching hashCode, so two events with equal args compare
        // equal.
        if (args != other.args) return false

        return true
    }

    /**
     * Calculates the hash code value for the event.
     *
     * @return The hash code value for the event.
     */
    override fun hashCode(): Int = args.hashCode()

    /**
     * Returns a string representation of the event.
     *
     * @return The string representation of the event.
     */
    override fun toString(): String = "NavigateToHandDelivery(args=$args)"
}

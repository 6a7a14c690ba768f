/*
 * Navigation directions from the unsuccessful-transaction screen to the invitations management
 * screen, passing largeId as a string argument.
 */
package app.delivery.unsuccess

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardato.pro.R

class UnSuccessTransactionToUserInvitationAction(
    val largeId: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_unSuccessTransactionFragment_to_manageInvitationsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // putString accepts null, so a null largeId is stored as a null entry rather than left
            // out.
            result.putString("largeId", this.largeId)
            return result
        }

    /**
     * Equality and hash depend only on largeId, and null hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnSuccessTransactionToUserInvitationAction) return false
        return this.largeId == other.largeId
    }

    override fun hashCode(): Int = this.largeId?.hashCode() ?: 0

    override fun toString(): String = "ActionUnSuccessTransactionToUserInvitation(largeId=" + this.largeId + ")"
}

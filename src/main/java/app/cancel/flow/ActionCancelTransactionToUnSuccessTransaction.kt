/*
 * Describes a navigation action that carries one UnSuccessTransactionNavArgsUiModel, so a
 * navigation controller can read its fixed action id and an argument bundle built from args.
 * Equality and hashing depend on args alone.
 */
package app.cancel.flow

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionCancelTransactionToUnSuccessTransaction(
    val args: UnSuccessTransactionNavArgsUiModel
) : NavDirections {

    /**
     * Two instances with equal args count as the same direction, and hashCode below uses the same
     * field so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCancelTransactionToUnSuccessTransaction) return false

        if (args != other.args) return false
        return true
    }

    override val actionId: Int = R.id.action_cancelTransactionFragment_to_unSuccessTransactionFragment

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "ActionCancelTransactionFragmentToUnSuccessTransactionFragment(unSuccessTransactionArgs=$args)"
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check runs on the declared class rather than the runtime value, so every instance
        // takes the same branch. Parcelable is tried first and wins if the model implements both.
        if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
            bundle.putParcelable("unSuccessTransactionArgs", args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
            bundle.putSerializable("unSuccessTransactionArgs", args as Serializable)
        } else {
            // Neither interface matched, so reading arguments fails each time it is called rather
            // than when the object is built.
            throw UnsupportedOperationException(
                UnSuccessTransactionNavArgsUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }
}

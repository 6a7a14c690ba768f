/*
 * Navigation action identified by R.id.action_multiCollection_toUnSuccessTransaction that carries
 * a single unsuccess-transaction argument model. A new Bundle is built on each read of arguments,
 * with the model stored under unSuccessTransactionArgs. Equality and hashing rest only on that
 * model, so the action behaves as a value wrapper around it.
 */
package delivery.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

class ToUnSuccessTransactionAction(
    val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel,
) : NavDirections {
    override val actionId: Int = R.id.action_multiCollection_toUnSuccessTransaction

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable or Serializable is chosen from the declared class alone, with Parcelable
        // taking priority; a class implementing neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
            result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
            result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                UnSuccessTransactionNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToUnSuccessTransactionAction

        return unSuccessTransactionArgs == other.unSuccessTransactionArgs
    }

    override fun hashCode(): Int {
        // Delegating to the model's hashCode matches equals, which compares only that model.
        return unSuccessTransactionArgs.hashCode()
    }

    override fun toString(): String {
        return "ActionMultiCollectionToUnSuccessTransaction(unSuccessTransactionArgs=$unSuccessTransactionArgs)"
    }
}

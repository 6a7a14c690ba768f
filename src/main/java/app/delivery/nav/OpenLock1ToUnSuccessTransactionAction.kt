/*
 * Navigation directions to the unsuccessful-transaction destination, carrying a single args model
 * in a Bundle. It is stored as Parcelable or Serializable according to the model's class, and
 * equality is delegated entirely to that model.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

class OpenLock1ToUnSuccessTransactionAction(
    val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel
) : NavDirections {
    override val actionId = app.R.id.action_openLock1_to_unSuccessTransaction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, and the exception fires only if the class implements
            // neither interface.
            if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UnSuccessTransactionNavArgsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OpenLock1ToUnSuccessTransactionAction

        // Two actions are equal exactly when their args models are equal, so this relies on the
        // model's own equals.
        return unSuccessTransactionArgs == other.unSuccessTransactionArgs
    }

    override fun hashCode(): Int {
        // Uses the model's hash directly, which keeps it consistent with equals above.
        return unSuccessTransactionArgs.hashCode()
    }

    override fun toString(): String {
        return "ActionOpenLock1ToUnSuccessTransaction(" +
                "unSuccessTransactionArgs=$unSuccessTransactionArgs" +
                ")"
    }
}

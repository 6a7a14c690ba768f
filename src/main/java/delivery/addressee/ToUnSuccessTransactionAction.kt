/*
 * Navigation direction to the R.id.toUnSuccessTransaction destination that carries only the
 * unsuccessful-transaction arguments. Each read of arguments builds a new Bundle with the args
 * under "unSuccessTransactionArgs", stored as Parcelable or Serializable depending on the args
 * type, and it throws when the type is neither. Equality, hash and text depend on that single
 * field.
 */
package delivery.addressee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

public class ToUnSuccessTransactionAction(

    public val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel

) : NavDirections {

    override val actionId: Int = R.id.toUnSuccessTransaction

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // The check uses the declared class, so the branch is the same for every instance, and
            // Parcelable takes priority over Serializable.
            if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::
                class.java)) {
                result.putParcelable("unSuccessTransactionArgs",
                    this.unSuccessTransactionArgs as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::
                        class.java)) {
                    result.putSerializable("unSuccessTransactionArgs",
                        this.unSuccessTransactionArgs as Serializable)
                } else {
                    // Thrown from the getter, so the failure shows up when the navigation reads
                    // the arguments, not when the action is created.
                    throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::
                    class.java.name + " must implement Parcelable or Serializable or must be" + " an Enum.")
                }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ToUnSuccessTransactionAction

        if (unSuccessTransactionArgs != other.unSuccessTransactionArgs) return false

        return true
    }

    override fun hashCode(): Int {
        // No multiplier is applied because there is only one field; two actions with equal args
        // have equal hashes.
        var result = unSuccessTransactionArgs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToUnSuccessTransaction(unSuccessTransactionArgs=$unSuccessTransactionArgs)"
    }
}

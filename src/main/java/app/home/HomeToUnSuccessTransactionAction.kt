/*
 * Describes navigation from the home screen to the unsuccessful-transaction screen, carrying a
 * single non-null arguments model. Each read of arguments builds a new bundle, and equals,
 * hashCode and toString look only at that model.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

class HomeToUnSuccessTransactionAction(
    val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_unSuccessTransaction

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The stored value itself never changes which branch runs. The type of
                // UnSuccessTransactionNavArgsUiModel decides between putParcelable and a cast to
                // Serializable, and a type that is neither throws as soon as arguments is read.
                if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                    putParcelable("unSuccessTransactionArgs", this@HomeToUnSuccessTransactionAction.unSuccessTransactionArgs)
                } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                    putSerializable("unSuccessTransactionArgs", this@HomeToUnSuccessTransactionAction.unSuccessTransactionArgs as Serializable)
                } else {
                    throw UnsupportedOperationException("${UnSuccessTransactionNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToUnSuccessTransactionAction) return false
        if (unSuccessTransactionArgs != other.unSuccessTransactionArgs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Because result starts at 0, the hash is exactly unSuccessTransactionArgs.hashCode(),
        // matching the equality check just above.
        result = 31 * result + unSuccessTransactionArgs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToUnSuccessTransaction(unSuccessTransactionArgs=$unSuccessTransactionArgs)"
    }
}

/*
 * Describes the navigation action from the addressee search screen to an unsuccessful-transaction
 * destination, carrying a single error-arguments model. Reading arguments builds a new Bundle
 * holding only that model.
 */
package app.delivery.navigation


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

data class ActionSearchAddresseeToUnSuccessTransaction(
    val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchAddresseeFragment_to_unSuccessTransaction
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the model implements both. The choice depends
            // only on the class, so it is the same on every call.
            if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putParcelable("unSuccessTransactionArgs", unSuccessTransactionArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putSerializable("unSuccessTransactionArgs",
                        unSuccessTransactionArgs as Serializable)
            } else {
                // A model type that is neither Parcelable nor Serializable makes every read of
                // arguments throw here.
                throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the open-lock actions, no retry count is added, so the Bundle has exactly one
            // entry.
            return result
        }
}

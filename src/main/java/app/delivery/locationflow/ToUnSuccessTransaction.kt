/*
 * Describes the to_unSuccessTransaction action, passing the failed-transaction model to the
 * destination under the "unSuccessTransactionArgs" key, in a Bundle built anew on each read of
 * arguments.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

data class ToUnSuccessTransaction(
    val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel
) : NavDirections {

    override val actionId = R.id.to_unSuccessTransaction

    override val arguments: Bundle
        get() {
            val arguments = Bundle()

            when {
                // The model is non-null, so for a Parcelable class the plain cast always succeeds;
                // Parcelable is checked before Serializable.
                Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java) -> {
                    arguments.putParcelable("unSuccessTransactionArgs", unSuccessTransactionArgs as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java) -> {
                    arguments.putSerializable("unSuccessTransactionArgs", unSuccessTransactionArgs as Serializable)
                }
                else -> {
                    // Reached only when the class implements neither interface; the exception
                    // comes when navigation reads arguments, not when the object is created.
                    throw UnsupportedOperationException("${UnSuccessTransactionNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return arguments
        }
}

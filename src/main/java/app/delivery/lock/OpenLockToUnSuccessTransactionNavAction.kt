/*
 * Navigation directions to the unsuccessful-transaction destination, carrying one required
 * argument model under the key unSuccessTransactionArgs.
 */
package app.delivery.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

public data class OpenLockToUnSuccessTransactionNavAction(
    public val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel,
) : NavDirections {
    @get:IdRes
    public override val actionId: Int
        get() = R.id.openLockToUnSuccessTransactionNavAction

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The declared class decides the bundle method, Parcelable first and then
            // Serializable. A class that is neither makes reading arguments throw
            // UnsupportedOperationException instead of navigating without the argument.
            if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The text uses the action's own label rather than the class name and embeds the argument
     * model's own toString.
     */
    public override fun toString(): String =
        "ActionOpenLockToUnSuccessTransaction(unSuccessTransactionArgs=$unSuccessTransactionArgs)"
}

/*
 * Navigation action from home to the cancel screen. Each read of arguments builds a new Bundle
 * holding gardatoId, hasBoxBeenOpened and source under those exact key strings.
 */
package app.home


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.home.cancel.models.CancelTransactionSourceArgUiModel
import java.io.Serializable

data class ActionHomeFragmentToCancelFragment(
    val gardatoId: String,
    val hasBoxBeenOpened: Boolean,
    val source: CancelTransactionSourceArgUiModel
) : NavDirections {
    /**
     * This is the resource id that the navigation graph matches to this action.
     */
    override val actionId: Int
        get() = R.id.action_homeFragment_to_cancelFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("gardatoId", gardatoId)
            result.putBoolean("hasBoxBeenOpened", hasBoxBeenOpened)
            // The test is on the declared class, not on the runtime object. Parcelable is chosen
            // when it applies, and Serializable is the fallback. Enums pass through the
            // Serializable branch, since every Java enum is Serializable. A type that is neither
            // makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CancelTransactionSourceArgUiModel::class.java)) {
                result.putParcelable("source", source as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CancelTransactionSourceArgUiModel::class.java)) {
                    throw UnsupportedOperationException(
                        CancelTransactionSourceArgUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("source", source as Serializable)
            }
            return result
        }
}

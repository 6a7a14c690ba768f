/*
 * Navigation directions to the delivery-cancellation destination bound to
 * R.id.toDeliveryCancellationNavAction, carrying the cancellation argument model under
 * cancellationArgs.
 */
package app.delivery.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import java.io.Serializable

public data class ToDeliveryCancellationNavAction(
    public val cancellationArgs: CancellationArgsUiModel,
) : NavDirections {
    @get:IdRes
    public override val actionId: Int
        get() = R.id.toDeliveryCancellationNavAction

    /**
     * Each cast below is guarded by an isAssignableFrom check, so a cast only runs when the class
     * implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Only the declared class is tested, so every instance uses the same put method. If
            // the class implements neither interface, reading arguments throws before any
            // navigation happens.
            if (Parcelable::class.java.isAssignableFrom(CancellationArgsUiModel::class.java)) {
                result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CancellationArgsUiModel::class.java)) {
                result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(CancellationArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String =
        "ToDeliveryCancellation(cancellationArgs=$cancellationArgs)"
}

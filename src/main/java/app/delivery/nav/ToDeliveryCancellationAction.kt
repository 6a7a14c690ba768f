/*
 * Navigation directions to the delivery-cancellation destination, wrapping the same
 * CancellationArgsUiModel type that OpenLock1CancelNavLambda builds. The model is written into a
 * new Bundle as Parcelable or Serializable, depending on which its class implements. Equality and
 * hashing defer to the model.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import java.io.Serializable

class ToDeliveryCancellationAction(
    val cancellationArgs: CancellationArgsUiModel
) : NavDirections {
    override val actionId = app.R.id.toDeliveryCancellation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes precedence, and a class implementing neither interface makes every
            // read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CancellationArgsUiModel::class.java)) {
                result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CancellationArgsUiModel::class.java)) {
                result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CancellationArgsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToDeliveryCancellationAction

        // Equality depends only on cancellationArgs, so identical cancellation requests produce
        // equal actions.
        return cancellationArgs == other.cancellationArgs
    }

    override fun hashCode(): Int {
        return cancellationArgs.hashCode()
    }

    override fun toString(): String {
        return "ToDeliveryCancellation(" +
                "cancellationArgs=$cancellationArgs" +
                ")"
    }
}

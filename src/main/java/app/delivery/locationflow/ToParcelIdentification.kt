/*
 * Describes the to_parcelIdentification action, which carries one required delivery model under
 * the "delivery" key; navigation reads actionId and arguments, and each read of arguments builds a
 * new Bundle.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable

data class ToParcelIdentification(
    val delivery: DeliveryNavArgsUiModel
) : NavDirections {

    override val actionId = R.id.to_parcelIdentification

    override val arguments: Bundle
        get() {
            val arguments = Bundle()

            when {
                // Parcelable takes precedence over Serializable; a model implementing neither
                // makes every read of arguments throw UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java) -> {
                    arguments.putParcelable("delivery", delivery as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java) -> {
                    arguments.putSerializable("delivery", delivery as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException("${DeliveryNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return arguments
        }
}

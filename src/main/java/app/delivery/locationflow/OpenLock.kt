/*
 * Describes the open_lock navigation action, packing the created-delivery model and a retry count
 * into the Bundle the destination receives; each read of arguments builds a new Bundle.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

data class OpenLock(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavDirections {

    override val actionId = R.id.open_lock

    override val arguments: Bundle
        get() {
            val arguments = Bundle()

            when {
                // Parcelable is checked first, so a model implementing both interfaces goes
                // through putParcelable.
                Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java) -> {
                    arguments.putParcelable("deliveryCreatedArgs", deliveryCreatedArgs as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java) -> {
                    arguments.putSerializable("deliveryCreatedArgs", deliveryCreatedArgs as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException("${DeliveryCreatedNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // The retry count is a primitive Int and needs no type test; for example,
            // OpenLock(args, 2) puts 2 under "retries".
            arguments.putInt("retries", retries)

            return arguments
        }
}

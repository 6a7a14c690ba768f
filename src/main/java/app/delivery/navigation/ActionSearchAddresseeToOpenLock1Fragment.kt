/*
 * Describes the navigation action with id action_searchAddresseeFragment_to_openLock1Fragment,
 * which carries the delivery arguments and a retry count. The arguments getter packs both into a
 * new Bundle each time it is read.
 */
package app.delivery.navigation


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

data class ActionSearchAddresseeToOpenLock1Fragment(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchAddresseeFragment_to_openLock1Fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a model that implements both is stored
            // with putParcelable. The test looks at the declared class, not the instance, so every
            // call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", deliveryCreatedArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putSerializable("deliveryCreatedArgs", deliveryCreatedArgs as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("retries", retries)
            return result
        }
}

/*
 * Describes the navigation action with id action_searchAddresseeFragment_to_openLockFragment,
 * which carries the same delivery arguments and retry count. Each read of arguments builds a new
 * Bundle under the keys deliveryCreatedArgs and retries.
 */
package app.delivery.navigation


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

data class ActionSearchAddresseeToOpenLockFragment(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchAddresseeFragment_to_openLockFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The model is cast to whichever interface its class implements, with Parcelable
            // preferred. If the class implements neither, reading arguments throws, so navigation
            // with this action fails before any Bundle is returned.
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

/*
 * Describes the navigation action from the parcel identification screen to the phone screen,
 * carrying one DeliveryNavArgsUiModel. Each read of arguments builds a new Bundle with the model
 * under "deliveryArgs", typed by the interface its class implements.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionParcelIdentificationFragmentToDeliveryPhone(
    val deliveryArgs: DeliveryNavArgsUiModel
) : NavDirections {
    override val actionId: Int get() = R.id.action_parcelIdentificationFragment_to_deliveryPhone

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
            putParcelable("deliveryArgs", this@ActionParcelIdentificationFragmentToDeliveryPhone.deliveryArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
            // This branch is reached only when the class is not Parcelable, and the class check
            // above guarantees the Serializable cast succeeds.
            putSerializable("deliveryArgs", this@ActionParcelIdentificationFragmentToDeliveryPhone.deliveryArgs as Serializable)
        } else {
            throw UnsupportedOperationException("${DeliveryNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}

/*
 * Describes a navigation action from the parcel identification screen to the addressee name
 * screen, carrying one DeliveryNavArgsUiModel. actionId names the action, and arguments builds a
 * new Bundle on every read. The model is stored under "deliveryArgs" as a Parcelable if its class
 * implements Parcelable, otherwise as a Serializable, otherwise UnsupportedOperationException is
 * thrown.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionParcelIdentificationFragmentToDeliveryAddresseeNameFragment(
    val deliveryArgs: DeliveryNavArgsUiModel
) : NavDirections {
    override val actionId: Int get() = R.id.action_parcelIdentificationFragment_to_deliveryAddresseeNameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is tested first, so a model class that implements both interfaces is written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
            putParcelable("deliveryArgs", this@ActionParcelIdentificationFragmentToDeliveryAddresseeNameFragment.deliveryArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
            putSerializable("deliveryArgs", this@ActionParcelIdentificationFragmentToDeliveryAddresseeNameFragment.deliveryArgs as Serializable)
        } else {
            throw UnsupportedOperationException("${DeliveryNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}

/*
 * Describes the navigation action to the access door screen, carrying one shipping-data argument.
 * actionId names the destination action, and each read of arguments builds a new Bundle holding
 * the shipping data under "shippingData", stored as Parcelable or Serializable depending on what
 * ShippingInfoUiModel implements.
 */
package deeplink.transaction.coroutines

import android.os.Bundle
import android.os.Parcelable

import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel

import androidx.navigation.NavDirections

data class ToAccessDoorAction(
    val shippingData: ShippingInfoUiModel
) : NavDirections {


    override val actionId: Int get() = R.id.action_to_accessDoorFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A type with neither throws only when arguments
        // is read.
        if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            result.putParcelable("shippingData", this.shippingData as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            result.putSerializable("shippingData", this.shippingData as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ShippingInfoUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * toString uses the action's name rather than the class name.
     */
    override fun toString(): String = "ActionToAccessDoorFragment(shippingData=$shippingData)"
}

/*
 * Describes navigation from the addressee-name screen to the addressee-creation screen and carries
 * one DeliveryNavArgsUiModel. Its arguments getter packs that model into a Bundle under
 * "deliveryArgs", the same key that DeliveryAddresseeNameFragmentArgs.fromBundle reads. Equality
 * and hashing use that model alone.
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import app.quamenex.NavigationAction
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable

public class DeliveryAddresseeToCreationAction(
  public val deliveryArgs: DeliveryNavArgsUiModel,
) : NavigationAction {
  public override val actionId: Int = R.id.action_delivery_addresseeNameFragment_to_deliveryAddresseeCreationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a model that implements both interfaces is stored as
      // Parcelable. The getter builds a fresh Bundle on each read.
      if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
        result.putParcelable("deliveryArgs", this.deliveryArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
        result.putSerializable("deliveryArgs", this.deliveryArgs as Serializable)
      } else {
        // This is thrown only when the model class implements neither interface, and in that case
        // it is thrown on every read.
        throw UnsupportedOperationException(DeliveryNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryAddresseeToCreationAction) return false
    if (deliveryArgs != other.deliveryArgs) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = deliveryArgs.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDeliveryAddresseeNameFragmentToDeliveryAddresseeCreationFragment(deliveryArgs=" +
      deliveryArgs + ")"
}

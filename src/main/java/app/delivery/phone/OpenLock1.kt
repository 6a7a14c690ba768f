/*
 * Same payload and Bundle keys as OpenLock, but bound to the openLock1 action id. Because equals
 * checks the exact class, an OpenLock1 never equals an OpenLock with identical fields.
 */
package app.delivery.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLock1(
  val `deliveryCreatedArgs`: DeliveryCreatedNavArgsUiModel,
  val retries: Int,
) : NavDirections {
  override val actionId: Int = com.gardato.pro.R.id.openLock1

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The declared class decides the branch. A type that is neither Parcelable nor Serializable
      // makes each read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
      } else {
        throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The retry count is written after the model and is stored unchanged.
      result.putInt("retries", this.retries)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as OpenLock1

    if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
    if (retries != other.retries) return false

    return true
  }

  override fun hashCode(): Int {
    var result = deliveryCreatedArgs.hashCode()
    // Mixes both fields with the multiplier 31: a model hash of 7 and 3 retries give 31*7+3 = 220.
    result = 31 * result + retries
    return result
  }

  override fun toString(): String =
      "OpenLock1(deliveryCreatedArgs=${deliveryCreatedArgs}, retries=${retries})"
}

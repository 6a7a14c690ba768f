/*
 * Navigation action carrying a created-delivery model and a retry count. Each read of arguments
 * builds a new Bundle with the model under "deliveryCreatedArgs" and the count under "retries".
 * Equality and hash cover both fields.
 */
package app.delivery.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLock(
  val `deliveryCreatedArgs`: DeliveryCreatedNavArgsUiModel,
  val retries: Int,
) : NavDirections {
  override val actionId: Int = com.gardato.pro.R.id.openLock

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The declared class decides the branch, and Parcelable is tried first.
      if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
      } else {
        throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The retry count is stored unchanged, whatever Int it holds, including zero or negative
      // values.
      result.putInt("retries", this.retries)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as OpenLock

    if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
    if (retries != other.retries) return false

    return true
  }

  override fun hashCode(): Int {
    var result = deliveryCreatedArgs.hashCode()
    // Combines both fields with the multiplier 31: a model hash of 10 and 2 retries give 31*10+2 =
    // 312.
    result = 31 * result + retries
    return result
  }

  override fun toString(): String =
      "OpenLock(deliveryCreatedArgs=${deliveryCreatedArgs}, retries=${retries})"
}

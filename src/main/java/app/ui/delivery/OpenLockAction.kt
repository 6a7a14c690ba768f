/*
 * Describes the openLock navigation action, which carries a DeliveryCreatedNavArgsUiModel and a
 * retries count. The arguments getter builds a new Bundle with the model under
 * "deliveryCreatedArgs" and the count under "retries". Both equals and hashCode use both fields.
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import app.quamenex.NavigationAction
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

public class OpenLockAction(
  public val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
  public val retries: Int,
) : NavigationAction {
  public override val actionId: Int = R.id.action_openLock

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins when the model class implements both interfaces. If it implements neither,
      // every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
        result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
      } else {
        throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // retries is stored as given, with no range check, so zero or negative values pass through.
      result.putInt("retries", this.retries)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenLockAction) return false
    if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
    if (retries != other.retries) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = deliveryCreatedArgs.hashCode()
    // Combines the two fields in order. For example, a model hash of 10 and retries of 2 give 31 *
    // 10 + 2 = 312; Int overflow wraps silently.
    result = 31 * result + retries
    return result
  }

  public override fun toString(): String =
      "OpenLock(deliveryCreatedArgs=" + deliveryCreatedArgs + ", retries=" + retries + ")"
}

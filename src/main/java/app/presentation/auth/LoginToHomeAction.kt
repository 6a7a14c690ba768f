/*
 * Navigation directions from login to home carrying an optional last-delivery model. The arguments
 * getter builds a new Bundle on each read and picks putParcelable or putSerializable by checking
 * at runtime which interface LastDeliveryNavArgsUiModel implements. If it implements neither, the
 * bundle comes back empty rather than failing.
 */
package app.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

class LoginToHomeAction(
  public val lastDelivery: LastDeliveryNavArgsUiModel?
) : NavDirections {
  override val actionId: Int = R.id.action_loginFragment_to_homeFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
        result.putParcelable("lastDelivery", this.lastDelivery as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
        result.putSerializable("lastDelivery", this.lastDelivery as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance never equals this one.
    if (other == null || this::class != other::class) return false

    other as LoginToHomeAction

    if (lastDelivery != other.lastDelivery) return false

    return true
  }

  override fun hashCode(): Int {
    // A null lastDelivery hashes to 0 through Kotlin's nullable hashCode.
    return lastDelivery.hashCode()
  }

  override fun toString(): String {
    return "ActionLoginFragmentToHomeFragment(lastDelivery=$lastDelivery)"
  }
}

/*
 * Navigation directions from login into the set-password graph, carrying a required navigation
 * flow and optional setup account info. The arguments getter builds a fresh Bundle on each read
 * and chooses the Parcelable or Serializable put for each value by checking interfaces at runtime.
 * The two values are treated differently when neither interface applies: a missing way to store
 * the flow is an error, while the account info is just left out.
 */
package app.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable
import androidx.navigation.NavDirections

class LoginToSetPasswordAction(
  public val navigationFlow: NavigationFlow,
  public val setupAccountInfo: SetupAccountInfoModel?
) : NavDirections {
  override val actionId: Int = R.id.action_loginFragment_to_setPasswordNavGraph

  @Suppress("UNCHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
        result.putParcelable("navigationFlow", this.navigationFlow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
        result.putSerializable("navigationFlow", this.navigationFlow as Serializable)
      } else {
        // The flow is required, so a type that can't be stored makes reading arguments throw
        // rather than silently dropping the key.
        throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When the model type is Parcelable or Serializable, a null setupAccountInfo is still
      // written under its key as null; otherwise the key is omitted.
      if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
        result.putParcelable("setupAccountInfoModel", this.setupAccountInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
        result.putSerializable("setupAccountInfoModel", this.setupAccountInfo as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as LoginToSetPasswordAction

    if (navigationFlow != other.navigationFlow) return false
    if (setupAccountInfo != other.setupAccountInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = navigationFlow.hashCode()
    // This is the usual 31-multiplier combine; a null setupAccountInfo adds 0, so a flow hash of h
    // gives 31*h.
    result = 31 * result + setupAccountInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionLoginFragmentToSetPasswordNavGraph(navigationFlow=$navigationFlow, setupAccountInfoModel=$setupAccountInfo)"
  }
}

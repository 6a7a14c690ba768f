/*
 * Navigation directions to R.id.action_SignUpEmailToSetPasswordNavGraph that carry a
 * NavigationFlow and an optional SetupAccountInfoModel. The arguments getter builds a new Bundle
 * on each read, keyed by property name. For each value it chooses putParcelable or putSerializable
 * by checking at runtime which interface the class implements. equals and hashCode compare both
 * values.
 */
package app.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

class SignUpEmailToSetPasswordAction(public val navigationFlow: NavigationFlow,
        public val setupAccountInfoModel: SetupAccountInfoModel?) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_SignUpEmailToSetPasswordNavGraph

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. The flow is required: if it implements neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
        result.putParcelable("navigationFlow", this.navigationFlow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
        result.putSerializable("navigationFlow", this.navigationFlow as Serializable)
      } else {
        throw UnsupportedOperationException(NavigationFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the flow, the model has no failing branch, so a type implementing neither interface
      // leaves the key absent. A null model is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
        result.putParcelable("setupAccountInfoModel", this.setupAccountInfoModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
        result.putSerializable("setupAccountInfoModel", this.setupAccountInfoModel as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignUpEmailToSetPasswordAction) return false
    if (this.navigationFlow != other.navigationFlow) return false
    if (this.setupAccountInfoModel != other.setupAccountInfoModel) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = navigationFlow.hashCode()
    // A null model contributes 0, which makes the hash equal to 31 times the flow's hash.
    result = 31 * result + (setupAccountInfoModel?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionSignUpEmailFragmentToSetPasswordNavGraph(navigationFlow=${this.navigationFlow}, " +
      "setupAccountInfoModel=${this.setupAccountInfoModel})"
}

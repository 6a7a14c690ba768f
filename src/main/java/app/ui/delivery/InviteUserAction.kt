/*
 * Describes navigation from the addressee-name screen to the invite-user screen and passes an
 * optional largeId string.
 */
package app.ui.delivery

import android.os.Bundle
import app.quamenex.NavigationAction
import com.gardato.pro.R

public class InviteUserAction(
  public val largeId: String?,
) : NavigationAction {
  public override val actionId: Int = R.id.action_delivery_addresseeNameFragment_to_inviteUserFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null largeId is stored under the key as a null string rather than being left out.
      result.putString("largeId", this.largeId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InviteUserAction) return false
    if (largeId != other.largeId) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null largeId hashes to 0, which matches equals, where two null ids count as equal.
    var result = largeId?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String =
      "ActionDeliveryAddresseeNameFragmentToInviteUserFragment(largeId=" + largeId + ")"
}

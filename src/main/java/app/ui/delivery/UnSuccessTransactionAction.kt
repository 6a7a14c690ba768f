/*
 * Describes navigation from the addressee-name screen to the unsuccessful-transaction screen and
 * carries one UnSuccessTransactionNavArgsUiModel. Reading arguments builds a new Bundle that holds
 * that model under "unSuccessTransactionArgs". Both equals and hashCode rest on the model alone.
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import app.quamenex.NavigationAction
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

public class UnSuccessTransactionAction(
  public val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel,
) : NavigationAction {
  public override val actionId: Int = R.id.action_delivery_addresseeNameFragment_to_delivery_unSuccessTransaction

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a model that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
        result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
        result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
            Serializable)
      } else {
        // This is reached only if the model class implements neither interface. In that case every
        // read of arguments throws instead of returning a Bundle.
        throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnSuccessTransactionAction) return false
    if (unSuccessTransactionArgs != other.unSuccessTransactionArgs) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash is simply the model's hash, which keeps it consistent with equals.
    var result = unSuccessTransactionArgs.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDeliveryAddresseeNameToUnSuccessTransaction(unSuccessTransactionArgs=" +
      unSuccessTransactionArgs + ")"
}

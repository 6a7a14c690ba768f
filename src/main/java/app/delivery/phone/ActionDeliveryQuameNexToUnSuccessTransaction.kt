/*
 * Describes one navigation action that carries an UnSuccessTransactionNavArgsUiModel. The action
 * id picks the destination, and arguments packs the model into a Bundle under
 * "unSuccessTransactionArgs". Equality, hash and string form depend only on that model, so two
 * actions with equal models compare equal.
 */
package app.delivery.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

class ActionDeliveryQuameNexToUnSuccessTransaction(
  val `unSuccessTransactionArgs`: UnSuccessTransactionNavArgsUiModel,
) : NavDirections {
  override val actionId: Int = com.gardato.pro.R.id.actionDeliveryQuameNexToUnSuccessTransaction

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check tests the declared class, not the runtime instance. When the type is both
      // Parcelable and Serializable, the Parcelable branch wins.
      if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
        result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
        result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as Serializable)
      } else {
        // Reached only when the model type is neither Parcelable nor Serializable. In that case
        // the getter throws on every read, but constructing the action still succeeds.
        throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionDeliveryQuameNexToUnSuccessTransaction

    if (unSuccessTransactionArgs != other.unSuccessTransactionArgs) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is the model's hash alone, which matches equals comparing only the model.
    var result = unSuccessTransactionArgs.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionDeliveryQuameNexToUnSuccessTransaction(unSuccessTransactionArgs=${unSuccessTransactionArgs})"
}

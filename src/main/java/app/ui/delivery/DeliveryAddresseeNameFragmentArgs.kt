/*
 * Rebuilds the addressee-name screen's single required argument, a DeliveryNavArgsUiModel, from a
 * Bundle through fromBundle, and compares instances by that value alone. Reading throws an
 * exception when the key is absent, when the stored value is null, or when the model class is
 * neither Parcelable nor Serializable.
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import app.quamenex.FragmentArgs
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable

class DeliveryAddresseeNameFragmentArgs(
  public val deliveryArgs: DeliveryNavArgsUiModel,
) : FragmentArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryAddresseeNameFragmentArgs) return false
    if (deliveryArgs != other.deliveryArgs) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = deliveryArgs.hashCode()
    return result
  }

  public override fun toString(): String =
      "DeliveryAddresseeNameFragmentArgs(deliveryArgs=" + deliveryArgs + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryAddresseeNameFragmentArgs {
      // Setting the class loader first lets the Bundle find the model class when it unpacks the
      // stored value.
      bundle.setClassLoader(DeliveryAddresseeNameFragmentArgs::class.java.getClassLoader())
      val __deliveryArgs : DeliveryNavArgsUiModel?
      if (bundle.containsKey("deliveryArgs")) {
        // The check is on the class, not on the value, so it gives the same result on every call.
        if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
          // A stored value of any other type fails this cast with a ClassCastException.
          __deliveryArgs = bundle.get("deliveryArgs") as DeliveryNavArgsUiModel?
        } else {
          throw UnsupportedOperationException(DeliveryNavArgsUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deliveryArgs == null) {
          throw IllegalArgumentException("Argument \"deliveryArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryArgs\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddresseeNameFragmentArgs(__deliveryArgs)
    }
  }
}

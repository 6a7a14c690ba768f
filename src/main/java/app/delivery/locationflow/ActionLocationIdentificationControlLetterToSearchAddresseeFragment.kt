/*
 * Describes the navigation action from the control-letter location screen to the addressee search
 * screen. It packs five values into a new Bundle on each read of arguments: a required
 * transaction, an optional multi-retrieval model, carrier and location, and the label code. Each
 * model goes in as Parcelable or Serializable, chosen by what its class implements. Navigation
 * pairs this Bundle with actionId to reach the destination, which must read the same keys.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import java.io.Serializable

data class ActionLocationIdentificationControlLetterToSearchAddresseeFragment(
    val transactionInfo: TransactionInfo,
    val multiCollection: MultiRetrievalUiModel?,
    val carrier: CarrierUiModel?,
    val location: LocationInfoUiModel? = null,
    val labelCode: String
) : NavDirections {

    /**
     * Resource id of the navigation-graph action that this object triggers.
     */
    override val actionId = R.id.action_locationIdentificationControlLetter_to_searchAddresseeFragment

    override val arguments: Bundle
        get() {
            val arguments = Bundle()

            when {
                // The transaction is non-null, so it is always stored with a value, unlike the
                // nullable entries below.
                Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) -> {
                    arguments.putParcelable("transactionInfo", transactionInfo as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(TransactionInfo::class.java) -> {
                    arguments.putSerializable("transactionInfo", transactionInfo as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException("${TransactionInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            when {
                Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java) -> {
                    // The key is "multi_collection", not the property name, so the destination has
                    // to read exactly this key to find the model.
                    arguments.putParcelable("multi_collection", multiCollection as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java) -> {
                    arguments.putSerializable("multi_collection", multiCollection as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException("${MultiRetrievalUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            when {
                Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java) -> {
                    arguments.putParcelable("carrier", carrier as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java) -> {
                    arguments.putSerializable("carrier", carrier as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException("${CarrierUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            when {
                // The location defaults to null, so a caller that omits it still puts the
                // "location" key, holding null.
                Parcelable::class.java.isAssignableFrom(LocationInfoUiModel::class.java) -> {
                    arguments.putParcelable("location", location as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(LocationInfoUiModel::class.java) -> {
                    arguments.putSerializable("location", location as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException("${LocationInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // The label code is a plain String, so it needs no Parcelable or Serializable test.
            arguments.putString("labelCode", labelCode)

            return arguments
        }
}

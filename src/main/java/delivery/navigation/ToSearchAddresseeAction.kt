/*
 * Navigation action identified by R.id.action_multiCollection_toSearchAddresseeFragment that
 * carries the transaction, the optional multi-retrieval, carrier and location models, and a label
 * code. Each model is written to a new Bundle on every read of arguments, as Parcelable or
 * Serializable according to its declared class. equals, hashCode and toString all use the five
 * properties.
 */
package delivery.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import java.io.Serializable

class ToSearchAddresseeAction(
    val transactionInfo: TransactionInfo,
    val multiCollection: MultiRetrievalUiModel?,
    val carrier: CarrierUiModel?,
    val location: LocationInfoUiModel?,
    val labelCode: String,
) : NavDirections {
    override val actionId = R.id.action_multiCollection_toSearchAddresseeFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // transactionInfo is non-null, so it is cast without a nullable type; the bundle keys used
        // here are what the receiving destination has to read back.
        if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
            // The nullable cast lets a null multiCollection be stored as null under its key
            // instead of failing the cast; note the key is multi_collection, not the property
            // name.
            result.putParcelable("multi_collection", this.multiCollection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
            result.putSerializable("multi_collection", this.multiCollection as Serializable?)
        } else {
            throw UnsupportedOperationException(
                MultiRetrievalUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // Each optional model is checked on its own, so a class that is neither Parcelable nor
        // Serializable throws when arguments is read, even if the value itself is null.
        if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
            result.putParcelable("carrier", this.carrier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
            result.putSerializable("carrier", this.carrier as Serializable?)
        } else {
            throw UnsupportedOperationException(CarrierUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LocationInfoUiModel::class.java)) {
            result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationInfoUiModel::class.java)) {
            result.putSerializable("location", this.location as Serializable?)
        } else {
            throw UnsupportedOperationException(LocationInfoUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("labelCode", this.labelCode)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equals symmetric; each property is then compared with
        // ==, so a null optional model equals only null.
        if (other == null || this::class != other::class) return false

        other as ToSearchAddresseeAction

        if (transactionInfo != other.transactionInfo) return false
        if (multiCollection != other.multiCollection) return false
        if (carrier != other.carrier) return false
        if (location != other.location) return false
        if (labelCode != other.labelCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionInfo.hashCode()
        // Null optional models add 0, which keeps hashCode consistent with equals; e.g. a
        // transaction hash of 1, all three models null and a label hash of 5 give 31 * 29791 + 5 =
        // 923526.
        result = 31 * result + (multiCollection?.hashCode() ?: 0)
        result = 31 * result + (carrier?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + labelCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMultiCollectionToSearchAddresseeFragment(transactionInfo=$transactionInfo, multiCollection=$multiCollection, carrier=$carrier, location=$location, labelCode=$labelCode)"
    }
}

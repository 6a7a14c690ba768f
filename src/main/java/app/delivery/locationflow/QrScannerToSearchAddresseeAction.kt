/*
 * Describes the navigation step from the location QR scanner to the addressee search destination.
 * It carries transaction info, an optional multi-retrieval model, an optional carrier and a label
 * code. The getter for arguments writes these into a Bundle under the keys the destination reads.
 * It also writes a "location" entry that has no field behind it, so location never takes part in
 * equals. In hashCode, the location only shifts the running value.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import java.io.Serializable

/**
 * Only transactionInfo and labelCode are non-null; multiCollection and carrier may be null and are
 * stored as null entries.
 */
class QrScannerToSearchAddresseeAction(
    public val transactionInfo: TransactionInfo,
    public val multiCollection: MultiRetrievalUiModel?,
    public val carrier: CarrierUiModel?,
    public val labelCode: String
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_locationIdentificationQrScannerFragment_to_searchAddresseeFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each model goes through the same order of tests: Parcelable first, then
            // Serializable, else an exception. A type that implements both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                result.putParcelable("transactionInfo", this.transactionInfo as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                // The key here is "multi_collection" in snake case, unlike the camelCase keys
                // around it, and the destination must read it by this exact string.
                result.putParcelable("multi_collection", this.multiCollection as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putSerializable("multi_collection", this.multiCollection as Serializable?)
            } else {
                throw UnsupportedOperationException(MultiRetrievalUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                // A null carrier is still written, so the "carrier" key is present with a null
                // value rather than missing.
                result.putParcelable("carrier", this.carrier as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putSerializable("carrier", this.carrier as Serializable?)
            } else {
                throw UnsupportedOperationException(CarrierUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The location argument is always passed as null
            if (Parcelable::class.java.isAssignableFrom(LocationInfoUiModel::class.java)) {
                // Even though the value is fixed, the type test still runs, so a
                // LocationInfoUiModel implementing neither interface makes every read of arguments
                // throw.
                result.putParcelable("location", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocationInfoUiModel::class.java)) {
                result.putSerializable("location", null as Serializable?)
            } else {
                throw UnsupportedOperationException(LocationInfoUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The label code is a String, so it is stored directly with putString and needs no
            // interface check.
            result.putString("labelCode", this.labelCode)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrScannerToSearchAddresseeAction) return false
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.transactionInfo != other.transactionInfo) return false
        if (this.multiCollection != other.multiCollection) return false
        if (this.carrier != other.carrier) return false
        if (this.labelCode != other.labelCode) return false
        return true
    }

    public override fun hashCode(): Int {
        // For example, transactionInfo hash 1, both optionals null and labelCode hash 2 give 31,
        // 961, 29791 and finally 29791 * 31 + 2 = 923523.
        var result = transactionInfo.hashCode()
        result = 31 * result + (multiCollection?.hashCode() ?: 0)
        result = 31 * result + (carrier?.hashCode() ?: 0)
        // The always-null location contributes no hash
        result = 31 * result
        result = 31 * result + labelCode.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionLocationIdentificationQrScannerToSearchAddresseeFragment(transactionInfo=${this.transactionInfo}, multiCollection=${this.multiCollection}, carrier=${this.carrier}, location=null, labelCode=${this.labelCode})"
}

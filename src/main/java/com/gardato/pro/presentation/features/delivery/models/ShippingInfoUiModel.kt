/*
 * Bundles transaction info with an optional carrier model and an optional multi-collection model.
 * The info goes through writeParcelable, which records its concrete class, while the two optional
 * parts are written inline behind 0/1 markers.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreator

data class ShippingInfoUiModel(
    val info: TransactionInfo,
    val carrierInfo: CarrierUiModel? = null,
    val multiCollection: MultiRetrievalUiModel? = null
) : Parcelable {

    /**
     * True only when a multi-collection is present and info is not a Delivery; for example, a
     * Retrieval with multiCollection null gives false.
     */
    fun isMultiCollectionNonDelivery(): Boolean = multiCollection?.let {
        info !is TransactionInfo.Delivery
    } ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeParcelable(info, flags)
            val carrier = carrierInfo
            if (carrier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                carrier.writeToParcel(this, flags)
            }
            val collection = multiCollection
            if (collection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                collection.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(5)
    }
}

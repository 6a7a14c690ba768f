/*
 * Models a delivery and a retrieval as a sealed type sharing accessToken and callbackUrl, and each
 * subtype writes its own fields to a Parcel and has its own CREATOR. The written bytes carry no
 * subtype tag, so the caller picks the subtype, as ShippingInfoUiModel does through
 * writeParcelable.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

sealed class TransactionInfo : Parcelable {
    abstract val accessToken: String
    abstract val callbackUrl: String?

    data class Delivery(
        override val accessToken: String,
        val trackingId: String,
        val recipient: TransactionRecipientUiModel,
        val locationId: String?,
        val packageSize: PackageSizeUiModel?,
        override val callbackUrl: String?
    ) : TransactionInfo() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(accessToken)
                writeString(trackingId)
                // recipient goes through writeParcelable, so its class name is written with it,
                // whereas packageSize below is written inline behind a 0/1 marker.
                writeParcelable(recipient, flags)
                writeString(locationId)
                val size = packageSize
                if (size == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    size.writeToParcel(this, flags)
                }
                writeString(callbackUrl)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Rebuilds the delivery with every field kept except locationId, which is replaced,
             * even by null.
             */
            fun withLocationId(transaction: Delivery, locationId: String?) = Delivery(
                transaction.accessToken,
                transaction.trackingId,
                transaction.recipient,
                locationId,
                transaction.packageSize,
                transaction.callbackUrl
            )

            @JvmField
            val CREATOR = TransactionInfoDeliveryCreator()
        }
    }

    data class Retrieval(
        override val accessToken: String,
        val gardatoId: String,
        override val callbackUrl: String?
    ) : TransactionInfo() {

        /**
         * Three strings in fixed order; a null callbackUrl is written as a null string rather than
         * behind a marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(accessToken)
            writeString(gardatoId)
            writeString(callbackUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = TransactionInfoRetrievalCreator()
        }
    }
}

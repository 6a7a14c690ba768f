/*
 * Describes a transaction for the UI as one of three leaves, all exposing an optional boxInfo: a
 * plain Delivery, and a Delivery and a Retrieval under the nested sealed Shipping. Each leaf
 * writes its ids as strings, then either a 0 or a 1 followed by the box's own fields. No subtype
 * tag is written, so the caller must choose the matching CREATOR.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

sealed class TransactionInfoUiModel : Parcelable {
    abstract val boxInfo: BoxInfoUiModel?

    data class Delivery(
        val transactionId: String,
        override val boxInfo: BoxInfoUiModel?
    ) : TransactionInfoUiModel() {

        // With boxInfo null this writes only transactionId and a 0; with a box it writes a 1 and
        // then the box inline, so a reader has to check the marker before reading box fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(transactionId)
            val box = boxInfo
            if (box == null) {
                writeInt(0)
            } else {
                writeInt(1)
                box.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = TransactionInfoUiModelDeliveryCreator()
        }
    }

    sealed class Shipping : TransactionInfoUiModel() {
        data class Delivery(
            val trackingId: String,
            val gardatoId: String,
            val deliveryId: String?,
            override val boxInfo: BoxInfoUiModel?
        ) : Shipping() {

            /**
             * The strings come before the marker; deliveryId is nullable and is written as a null
             * string, not behind a marker like the box.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(trackingId)
                writeString(gardatoId)
                writeString(deliveryId)
                val box = boxInfo
                if (box == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    box.writeToParcel(this, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = TransactionInfoUiModelShippingDeliveryCreator()
            }
        }

        /**
         * Same layout as Shipping.Delivery without trackingId and deliveryId: gardatoId, a marker,
         * then the optional box.
         */
        data class Retrieval(val gardatoId: String, override val boxInfo: BoxInfoUiModel?) :
            Shipping() {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(gardatoId)
                val box = boxInfo
                if (box == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    box.writeToParcel(this, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = TransactionInfoUiModelShippingRetrievalCreator()
            }
        }
    }
}

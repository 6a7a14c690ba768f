/*
 * Carries the navigation arguments for starting a delivery at a location. The plain and optional
 * fields go in as strings, while the tracking image URI goes through Java serialization because
 * java.net.URI is Serializable. createFromParcel reads each value back in the order writeToParcel
 * wrote it.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URI

data class DeliveryNavArgsUiModel(
    val locationId: Int,
    val locationCode: String,
    val address: String,
    val trackingCode: String? = null,
    val trackingImageUri: URI? = null,
    val recipientName: String? = null,
    val recipientPhone: String? = null,
    val locationLargeId: String? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryNavArgsUiModel> {

            override fun createFromParcel(source: Parcel): DeliveryNavArgsUiModel {
                return DeliveryNavArgsUiModel(
                    locationId = source.readInt(),
                    locationCode = source.readString()!!,
                    address = source.readString()!!,
                    trackingCode = source.readString(),
                    trackingImageUri = source.readSerializable() as? URI,
                    recipientName = source.readString(),
                    recipientPhone = source.readString(),
                    locationLargeId = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeliveryNavArgsUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(locationId)
        writeString(locationCode)
        writeString(address)
        writeString(trackingCode)
        // writeSerializable accepts null, which is how a missing image URI comes back as null on
        // read.
        writeSerializable(trackingImageUri)
        writeString(recipientName)
        writeString(recipientPhone)
        writeString(locationLargeId)
    }
}

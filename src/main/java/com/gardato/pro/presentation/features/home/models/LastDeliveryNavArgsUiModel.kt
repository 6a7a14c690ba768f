/*
 * Navigation argument for a last delivery, made Parcelable by hand. writeToParcel and
 * createFromParcel must use the same field order: Int, String, String, Long, an Int flag, then a
 * nullable String. Adding or reordering a field means changing both sides.
 */
package com.gardato.pro.presentation.features.home.models

import android.os.Parcel
import android.os.Parcelable

data class LastDeliveryNavArgsUiModel(
    val locationId: Int,
    val locationCode: String,
    val address: String,
    val timestamp: Long,
    val inBox : Boolean,
    val addresseeName: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastDeliveryNavArgsUiModel> {
            override fun createFromParcel(parcel: Parcel): LastDeliveryNavArgsUiModel =
                LastDeliveryNavArgsUiModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<LastDeliveryNavArgsUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(locationId)
        out.writeString(locationCode)
        out.writeString(address)
        out.writeLong(timestamp)
        out.writeInt((if (inBox) 1 else 0))
        out.writeString(addresseeName)
    }
}

/*
 * Carries a box's Bluetooth flag and optional MAC address through an Android parcel. writeToParcel
 * emits an int and then a nullable string, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must change together.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class BleInfoUiModel(
    val isBle: Boolean,
    val macAddress: String?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BleInfoUiModel> {

            override fun createFromParcel(source: Parcel): BleInfoUiModel {
                return BleInfoUiModel(
                    isBle = source.readInt() == 1,
                    macAddress = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<BleInfoUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (isBle) 1 else 0)
            writeString(macAddress)
        }
    }
}

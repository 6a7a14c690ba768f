/*
 * Parcels a location's id, optional large id, code and address as four strings, in a fixed order
 * that createFromParcel reads back identically.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class LocationInfoUiModel(
    val id: String,
    val largeId: String?,
    val code: String,
    val address: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationInfoUiModel> {

            override fun createFromParcel(source: Parcel): LocationInfoUiModel {
                return LocationInfoUiModel(
                    id = source.readString()!!,
                    largeId = source.readString(),
                    code = source.readString()!!,
                    address = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LocationInfoUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(largeId)
        writeString(code)
        writeString(address)
    }
}

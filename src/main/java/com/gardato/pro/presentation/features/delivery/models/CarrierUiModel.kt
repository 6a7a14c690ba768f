/*
 * Parcels a carrier's numeric id and name, written as an int then a string and read back in the
 * same order by CREATOR.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class CarrierUiModel(
    val id: Int,
    val name: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarrierUiModel> {

            override fun createFromParcel(source: Parcel): CarrierUiModel {
                return CarrierUiModel(
                    id = source.readInt(),
                    name = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CarrierUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(name)
        }
    }
}

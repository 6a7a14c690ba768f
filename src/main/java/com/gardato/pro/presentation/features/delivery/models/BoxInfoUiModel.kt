/*
 * Parcels a box's number, size, open code and Bluetooth details for passing between screens.
 * writeToParcel writes the number, the size name, the open code and then the nested BleInfoUiModel
 * fields straight into the same parcel. CREATOR reads them in that order and hands the tail to
 * BleInfoUiModel.CREATOR.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.gardato.retrieval.BoxSize

data class BoxInfoUiModel(
    val number: Int,
    val size: BoxSize,
    val openCode: String,
    val bleInfo: BleInfoUiModel,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BoxInfoUiModel> {

            override fun createFromParcel(source: Parcel): BoxInfoUiModel {
                return BoxInfoUiModel(
                    number = source.readInt(),
                    size = source.readString()!!.let(BoxSize::valueOf),
                    openCode = source.readString()!!,
                    // bleInfo is written inline, without a class header
                    bleInfo = BleInfoUiModel.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<BoxInfoUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(number)
            writeString(size.name)
            writeString(openCode)
            bleInfo.writeToParcel(this, flags)
        }
    }
}

/*
 * Parcels one collection entry as a long id followed by three strings. CollectionPageUiModel
 * writes and reads these fields inline for each list item, so this order is also each item's
 * layout inside a page parcel.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class CollectionUiModel(
    val id: Long,
    val recipientName: String,
    val boxNumber: String,
    val lockCode: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionUiModel> {

            override fun createFromParcel(source: Parcel): CollectionUiModel {
                return CollectionUiModel(
                    id = source.readLong(),
                    recipientName = source.readString()!!,
                    boxNumber = source.readString()!!,
                    lockCode = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CollectionUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(recipientName)
            writeString(boxNumber)
            writeString(lockCode)
        }
    }
}

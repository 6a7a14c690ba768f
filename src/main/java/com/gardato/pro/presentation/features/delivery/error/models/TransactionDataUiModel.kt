/*
 * Carries one delivery location's id, code, address and optional addressee, short code, large id
 * and error text between screens as a Parcelable. writeToParcel writes an int and then six strings
 * in a fixed order, and the Parcel constructor reads them back in exactly that order.
 */
package com.gardato.pro.presentation.features.delivery.error.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionDataUiModel(
    val locationId: Int,
    val locationCode: String,
    val address: String,
    val addresseeName: String? = null,
    val locationCodeShort: String? = null,
    val locationLargeId: String? = null,
    val errorMessage: String? = null
) : Parcelable {
    /**
     * Reads must follow the order used in writeToParcel; the two required strings turn a null read
     * into an empty string, while the optional ones keep null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any change to this order or field list must be mirrored in the Parcel constructor, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationId)
        parcel.writeString(locationCode)
        parcel.writeString(address)
        parcel.writeString(addresseeName)
        parcel.writeString(locationCodeShort)
        parcel.writeString(locationLargeId)
        parcel.writeString(errorMessage)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDataUiModel> =
            object : Parcelable.Creator<TransactionDataUiModel> {
                override fun createFromParcel(parcel: Parcel): TransactionDataUiModel =
                    TransactionDataUiModel(parcel)

                override fun newArray(size: Int): Array<TransactionDataUiModel?> = arrayOfNulls(size)
            }
    }
}

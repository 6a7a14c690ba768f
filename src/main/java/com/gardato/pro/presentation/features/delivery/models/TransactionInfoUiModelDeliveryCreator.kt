/*
 * Rebuilds a TransactionInfoUiModel.Delivery from a parcel: a required string, then an optional
 * box info.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionInfoUiModelDeliveryCreator : Parcelable.Creator<TransactionInfoUiModel.Delivery> {
    override fun createFromParcel(parcel: Parcel): TransactionInfoUiModel.Delivery {
        return TransactionInfoUiModel.Delivery(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else BoxInfoUiModel.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<TransactionInfoUiModel.Delivery?> {
        return arrayOfNulls(size)
    }
}

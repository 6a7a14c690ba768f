/*
 * Rebuilds a TransactionInfoUiModel.Shipping.Delivery from a parcel: two required strings, an
 * optional string, then an optional box info.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionInfoUiModelShippingDeliveryCreator : Parcelable.Creator<TransactionInfoUiModel.Shipping.Delivery> {
    override fun createFromParcel(parcel: Parcel): TransactionInfoUiModel.Shipping.Delivery {
        // Null in either required string throws at !!; a zero int before the box info leaves it
        // null.
        return TransactionInfoUiModel.Shipping.Delivery(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else BoxInfoUiModel.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<TransactionInfoUiModel.Shipping.Delivery?> {
        return arrayOfNulls(size)
    }
}

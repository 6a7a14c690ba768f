/*
 * Rebuilds a TransactionInfoUiModel.Shipping.Retrieval from a parcel: one required string, then an
 * optional box info.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionInfoUiModelShippingRetrievalCreator : Parcelable.Creator<TransactionInfoUiModel.Shipping.Retrieval> {
    override fun createFromParcel(parcel: Parcel): TransactionInfoUiModel.Shipping.Retrieval {
        // A zero int flag leaves the box info null; a null string throws at !!.
        return TransactionInfoUiModel.Shipping.Retrieval(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else BoxInfoUiModel.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<TransactionInfoUiModel.Shipping.Retrieval?> {
        return arrayOfNulls(size)
    }
}

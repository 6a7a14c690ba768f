/*
 * Rebuilds a TransactionInfo.Retrieval from a parcel: two required strings, where null throws at
 * !!, then one optional string.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionInfoRetrievalCreator : Parcelable.Creator<TransactionInfo.Retrieval> {
    override fun createFromParcel(parcel: Parcel): TransactionInfo.Retrieval {
        return TransactionInfo.Retrieval(parcel.readString()!!, parcel.readString()!!, parcel.readString())
    }

    override fun newArray(size: Int): Array<TransactionInfo.Retrieval?> {
        return arrayOfNulls(size)
    }
}

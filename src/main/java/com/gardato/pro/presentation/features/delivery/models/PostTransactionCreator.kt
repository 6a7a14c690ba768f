/*
 * Rebuilds a PostTransaction from a parcel: the lock code first, then an optional delivery.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class PostTransactionCreator : Parcelable.Creator<PostTransaction> {
    override fun createFromParcel(parcel: Parcel): PostTransaction {
        val lockCode = parcel.readString()
        // A zero int marks an absent delivery; any other value means one follows.
        val delivery = if (parcel.readInt() == 0) null else TransactionInfo.Delivery.CREATOR.createFromParcel(parcel)
        return PostTransaction(delivery, lockCode)
    }

    override fun newArray(size: Int): Array<PostTransaction?> {
        return arrayOfNulls(size)
    }
}

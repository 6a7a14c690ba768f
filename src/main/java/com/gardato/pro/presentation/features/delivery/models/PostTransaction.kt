/*
 * Pairs an optional delivery with an optional lock code. It writes lockCode first, then a presence
 * marker and, if present, the delivery's own fields.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class PostTransaction(val transaction: TransactionInfo.Delivery?, val lockCode: String?) : Parcelable {

    // Hashed and printed with lockCode first, ahead of the constructor order.
    override fun hashCode(): Int = (lockCode?.hashCode() ?: 0) * 31 + (transaction?.hashCode() ?: 0)

    override fun toString(): String = "PostTransaction(lockCode=$lockCode, transaction=$transaction)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(lockCode)
            // The property is copied to a local so the null check smart-casts; a reader must check
            // the 0 or 1 before expecting any delivery fields.
            val delivery = transaction
            if (delivery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                delivery.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PostTransactionCreator()
    }
}

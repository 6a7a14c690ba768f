/*
 * Rebuilds a PhoneHash recipient from the single string that PhoneHash.writeToParcel writes.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionRecipientPhoneHashCreator : Parcelable.Creator<TransactionRecipientUiModel.PhoneHash> {
    override fun createFromParcel(parcel: Parcel): TransactionRecipientUiModel.PhoneHash {
        // A null string throws at !!, so the hash always holds a value.
        return TransactionRecipientUiModel.PhoneHash(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TransactionRecipientUiModel.PhoneHash?> {
        return arrayOfNulls(size)
    }
}

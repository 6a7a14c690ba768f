/*
 * Rebuilds a Phone recipient from the single string that Phone.writeToParcel writes.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionRecipientPhoneCreator : Parcelable.Creator<TransactionRecipientUiModel.Phone> {
    override fun createFromParcel(parcel: Parcel): TransactionRecipientUiModel.Phone {
        // A null string throws at !!, so the phone is never null.
        return TransactionRecipientUiModel.Phone(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TransactionRecipientUiModel.Phone?> {
        return arrayOfNulls(size)
    }
}

/*
 * Rebuilds a TransactionInfo.Delivery from a parcel, reading values in constructor order.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

class TransactionInfoDeliveryCreator : Parcelable.Creator<TransactionInfo.Delivery> {
    override fun createFromParcel(parcel: Parcel): TransactionInfo.Delivery {
        // Null in the first two strings or the recipient throws at !!; the recipient's subtype is
        // restored from the parcel; a zero int leaves the package size null.
        return TransactionInfo.Delivery(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<TransactionRecipientUiModel>(TransactionInfo.Delivery::class.java.classLoader)!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else PackageSizeUiModel.CREATOR.createFromParcel(parcel) as PackageSizeUiModel,
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<TransactionInfo.Delivery?> {
        return arrayOfNulls(size)
    }
}

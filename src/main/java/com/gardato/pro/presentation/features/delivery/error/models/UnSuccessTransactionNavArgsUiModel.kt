/*
 * Packs a failure reason, the chosen resolution and optional transaction and shipping data into
 * one Parcelable for screen navigation. Enums are written by name, and each nullable nested model
 * is preceded by an int flag, 0 for absent and 1 for present. The Parcel constructor reads the
 * same sequence back, so both sides must change together.
 */
package com.gardato.pro.presentation.features.delivery.error.models

import android.os.Parcel
import android.os.Parcelable
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason

data class UnSuccessTransactionNavArgsUiModel(
    val reason: FailureReason,
    val action: DeliveryResolution = DeliveryResolution.UNDERSTOOD,
    val transactionData: TransactionDataUiModel? = null,
    val shippingInfoUiModel: ShippingInfoUiModel? = null
) : Parcelable {
    /**
     * valueOf throws if a stored name matches no constant. A flag of 0 yields null and reads
     * nothing more; any other value reads the nested model from the current position.
     */
    constructor(parcel: Parcel) : this(
        reason = FailureReason.valueOf(parcel.readString()!!),
        action = DeliveryResolution.valueOf(parcel.readString()!!),
        transactionData = if (parcel.readInt() == 0) null else TransactionDataUiModel.CREATOR.createFromParcel(parcel),
        shippingInfoUiModel = if (parcel.readInt() == 0) null else ShippingInfoUiModel.CREATOR.createFromParcel(parcel) as ShippingInfoUiModel
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name so valueOf can restore the constant; the `!!` reads rely on these two
        // strings always being written.
        parcel.writeString(reason.name)
        parcel.writeString(action.name)
        // The flag tells the reader whether nested fields follow. With transactionData null and
        // shipping info set, the parcel holds: reason name, action name, 0, 1, then the shipping
        // fields.
        if (transactionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionData.writeToParcel(parcel, flags)
        }
        if (shippingInfoUiModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingInfoUiModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnSuccessTransactionNavArgsUiModel> =
            object : Parcelable.Creator<UnSuccessTransactionNavArgsUiModel> {
                override fun createFromParcel(parcel: Parcel): UnSuccessTransactionNavArgsUiModel =
                    UnSuccessTransactionNavArgsUiModel(parcel)

                override fun newArray(size: Int): Array<UnSuccessTransactionNavArgsUiModel?> = arrayOfNulls(size)
            }
    }
}

/*
 * Carries the navigation arguments for the screen shown after a delivery is created. writeToParcel
 * writes the location and label fields, then the transaction info as a full parcelable with its
 * class header. Next comes the optional shipping info as an int flag followed by its inline
 * fields, then the large id. createFromParcel reads in the same order and uses the flag to know
 * whether shipping fields follow.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryCreatedNavArgsUiModel(
    val locationId: Int,
    val locationCode: String?,
    val labelCode: String?,
    val address: String,
    val addresseeName: String,
    val transactionInfoUiModel: TransactionInfoUiModel,
    val shippingInfoUiModel: ShippingInfoUiModel? = null,
    val locationLargeId: String? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCreatedNavArgsUiModel> {

            override fun createFromParcel(source: Parcel): DeliveryCreatedNavArgsUiModel {
                return DeliveryCreatedNavArgsUiModel(
                    locationId = source.readInt(),
                    locationCode = source.readString(),
                    labelCode = source.readString(),
                    address = source.readString()!!,
                    addresseeName = source.readString()!!,
                    transactionInfoUiModel = source.readParcelable<TransactionInfoUiModel>(TransactionInfoUiModel::class.java.classLoader)!!,
                    // a presence flag precedes the inline shipping info
                    shippingInfoUiModel = if (source.readInt() == 0) null else ShippingInfoUiModel.CREATOR.createFromParcel(source) as ShippingInfoUiModel,
                    locationLargeId = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeliveryCreatedNavArgsUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(locationId)
            writeString(locationCode)
            writeString(labelCode)
            writeString(address)
            writeString(addresseeName)
            writeParcelable(transactionInfoUiModel, flags)

            // A null shipping info writes only 0; otherwise 1 and its fields are written. The
            // parcel is therefore longer when shipping info is present, and locationLargeId is
            // read after it either way.
            when (shippingInfoUiModel) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    shippingInfoUiModel.writeToParcel(this, flags)
                }
            }

            writeString(locationLargeId)
        }
    }
}

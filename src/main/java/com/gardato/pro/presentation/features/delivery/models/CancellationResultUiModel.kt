/*
 * Returns the outcome of a cancellation through a parcel: whether the box was opened, the
 * cancellation type and where to navigate next. writeToParcel stores one int flag and two enum
 * names, and CREATOR reads them back in that order.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.CancellationType
import app.navigation.NavigationTarget

data class CancellationResultUiModel(
    val hasBoxBeenOpened: Boolean,
    val type: CancellationType,
    val navigation: NavigationTarget,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationResultUiModel> {

            override fun createFromParcel(source: Parcel): CancellationResultUiModel {
                return CancellationResultUiModel(
                    hasBoxBeenOpened = source.readInt() == 1,
                    type = source.readString()!!.let(CancellationType::valueOf),
                    navigation = source.readString()!!.let(NavigationTarget::valueOf),
                )
            }

            override fun newArray(size: Int): Array<CancellationResultUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (hasBoxBeenOpened) 1 else 0)
            writeString(type.name)
            writeString(navigation.name)
        }
    }
}

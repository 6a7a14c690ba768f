/*
 * Bundles the arguments for a cancellation flow into a Parcelable. Fields are written in a fixed
 * order: the opened flag, the retrieval flag, the type name, the transaction id, the source name
 * and the auto-fix flag. Booleans are stored as ints and enums as strings. createFromParcel must
 * read them in exactly that order, or later values shift into the wrong fields.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.CancellationSource
import app.navigation.CancellationType

data class CancellationArgsUiModel(
    val hasBoxBeenOpened: Boolean,
    val isRetrieval: Boolean,
    val type: CancellationType,
    val transactionId: String,
    val openingMode: CancellationSource,
    val autoFixUsed: Boolean,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationArgsUiModel> {

            override fun createFromParcel(source: Parcel): CancellationArgsUiModel {
                return CancellationArgsUiModel(
                    hasBoxBeenOpened = source.readInt() == 1,
                    isRetrieval = source.readInt() == 1,
                    type = source.readString()!!.let(CancellationType::valueOf),
                    transactionId = source.readString()!!,
                    openingMode = source.readString()!!.let(CancellationSource::valueOf),
                    autoFixUsed = source.readInt() == 1,
                )
            }

            override fun newArray(size: Int): Array<CancellationArgsUiModel?> {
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
            writeInt(if (isRetrieval) 1 else 0)
            writeString(type.name)
            writeString(transactionId)
            writeString(openingMode.name)
            writeInt(if (autoFixUsed) 1 else 0)
        }
    }
}

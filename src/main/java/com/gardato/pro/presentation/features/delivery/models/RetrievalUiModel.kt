/*
 * Links a gardatoId to a retrieval result and writes both to a Parcel as strings, the result as
 * its name. Reading it back therefore depends on mapping that name to a RetrievalType again.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreator
import app.navigation.RetrievalType

data class RetrievalUiModel(
    val gardatoId: String,
    val result: RetrievalType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gardatoId)
            writeString(result.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4)
    }
}

/*
 * Carries a package's height, width and length as three ints, written to a Parcel in exactly that
 * order, which any reader must follow.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreator

data class PackageSizeUiModel(val height: Int, val width: Int, val length: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(height)
            writeInt(width)
            writeInt(length)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(3)
    }
}

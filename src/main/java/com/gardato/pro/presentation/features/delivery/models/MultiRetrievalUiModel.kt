/*
 * Holds the state of a multi-retrieval flow and writes it to a Parcel field by field. Nested
 * models are written inline through their own writeToParcel rather than with type tags.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreator

data class MultiRetrievalUiModel(
    val accessToken: String,
    val location: LocationInfoUiModel,
    val postTransaction: PostTransaction? = null,
    val showOnBoarding: Boolean = true,
    val callbackUrl: String? = null,
    val retrievals: List<RetrievalUiModel> = listOf()
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(accessToken)
            location.writeToParcel(this, flags)
            // The property is copied to a local so the null check can smart-cast it; a 0 marks no
            // transaction, and a 1 comes before its fields.
            val transaction = postTransaction
            if (transaction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transaction.writeToParcel(this, flags)
            }
            writeInt(if (showOnBoarding) 1 else 0)
            writeString(callbackUrl)
            // The count is written first so a reader knows how many entries follow; an empty list
            // writes only 0.
            writeInt(retrievals.size)
            retrievals.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2)
    }
}

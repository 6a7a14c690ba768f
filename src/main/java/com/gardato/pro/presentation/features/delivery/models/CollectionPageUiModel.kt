/*
 * Parcels a page of collections together with a count field that is stored separately from the
 * list. writeToParcel writes count, then the list size, then each CollectionUiModel's fields
 * inline. createFromParcel reads the size and calls CollectionUiModel.CREATOR that many times.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class CollectionPageUiModel(
    val count: Int,
    val collections: List<CollectionUiModel>,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionPageUiModel> {

            override fun createFromParcel(source: Parcel): CollectionPageUiModel {
                return CollectionPageUiModel(
                    count = source.readInt(),
                    collections = ArrayList<CollectionUiModel>().apply {
                        // size is the list length written by writeToParcel, not count: a page with
                        // count 40 and three items is stored as 40, 3, then the three items.
                        val size = source.readInt()

                        // items are written inline, without a class header
                        (0 until size).forEach { _ ->
                            val item = CollectionUiModel.CREATOR.createFromParcel(source)
                            add(item)
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<CollectionPageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(count)
            writeInt(collections.size)
            collections.forEach { it.writeToParcel(this, flags) }
        }
    }
}

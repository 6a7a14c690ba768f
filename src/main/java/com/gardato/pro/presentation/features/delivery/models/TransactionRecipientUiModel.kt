/*
 * Defines the two recipient forms, each parceled as one string and read back by its own creator
 * class.
 */
package com.gardato.pro.presentation.features.delivery.models

import android.os.Parcel
import android.os.Parcelable

sealed class TransactionRecipientUiModel : Parcelable {

    data class Phone(val phone: String) : TransactionRecipientUiModel() {

        /**
         * Zero: the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(phone)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by name when
             * unparceling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Phone> = TransactionRecipientPhoneCreator()
        }
    }

    data class PhoneHash(val hash: String) : TransactionRecipientUiModel() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hash)
        }

        companion object {
            /**
             * Same static lookup as the CREATOR of Phone.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PhoneHash> = TransactionRecipientPhoneHashCreator()
        }
    }
}

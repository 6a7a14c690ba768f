/*
 * Holds the account-setup form fields, all nullable, as a Parcelable value so they can pass
 * between Android components.
 */
package com.gardato.pro.presentation.features.password.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupAccountInfoModel(
    val fullName: String?,
    val phoneNumber: String?,
    val email: String?,
    val password: String?,
    val verificationCode: String?,
    val countryAlpha2Code: String?,
    val companyId: Int?,
    val tos: Boolean?
) : Parcelable {
    /**
     * Sets only email and tos and leaves every other field null; a call with no arguments yields
     * an all-null model.
     */
    constructor(
        email: String? = null,
        tos: Boolean? = null
    ) : this(
        fullName = null,
        phoneNumber = null,
        email = email,
        password = null,
        verificationCode = null,
        countryAlpha2Code = null,
        companyId = null,
        tos = tos
    )
}

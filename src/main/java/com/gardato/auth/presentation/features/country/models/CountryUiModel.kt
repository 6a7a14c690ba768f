/*
 * A parcelable country row whose flag drawable is found by name, so code "DE" looks up
 * ic_auth_flag_de in the app's package; getIdentifier returns 0 when no such drawable exists.
 */
package com.gardato.auth.presentation.features.country.models

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class CountryUiModel(
    val name: String,
    val code: String,
    val prefix: String,
) : Parcelable {
    @DrawableRes
    fun getFlagResId(context: Context): Int {
        // Lowercasing with Locale.ENGLISH keeps the resource name the same whatever the device
        // locale is.
        return context.resources.getIdentifier(
            /* name = */ "ic_auth_flag_${code.lowercase(Locale.ENGLISH)}",
            /* defType = */ "drawable",
            /* defPackage = */ context.packageName,
        )
    }
}

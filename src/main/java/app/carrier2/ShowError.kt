/*
 * A UiAction for an error, with an optional action label and callback.
 */
package app.carrier2

import androidx.annotation.StringRes
import app.R

/**
 * Only messageRes has a default, so callers must pass actionRes and action, even as null.
 */
data class ShowError(
    @StringRes val messageRes: Int = R.string.error_dialog,
    @StringRes val actionRes: Int?,
    val action: (() -> Unit)?
) : UiAction()

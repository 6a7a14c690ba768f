/*
 * Wraps a chosen CountryUiModel as another kind of InputHint.
 */
package app.country.selection

import com.gardato.auth.presentation.features.country.models.CountryUiModel

internal data class Selected(val country: CountryUiModel) : InputHint()

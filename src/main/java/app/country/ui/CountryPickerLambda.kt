/*
 * Holds every argument of a country phone field and, when invoked from a composable context,
 * renders CountryPhoneField with them passed through unchanged. Because the values are captured in
 * fields, the instance can be called like a parameterless composable function, and each call shows
 * the same country, query, state and callbacks.
 */
package app.country.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.CountryPhoneField
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import phone.PhoneController
import theme.FieldColors
import theme.FieldTypography

class CountryPickerLambda(
    private val country: CountryUiModel,
    private val query: String,
    private val onDismiss: () -> Unit,
    private val onCountrySelected: (String) -> Unit,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val modifier: Modifier,
    private val colors: FieldColors,
    private val typography: FieldTypography,
    private val phoneController: PhoneController
) {
    /**
     * Passes each captured value to the parameter of the same name.
     */
    @Composable
    operator fun invoke() {
        CountryPhoneField(
            country = country,
            query = query,
            onDismiss = onDismiss,
            onCountrySelected = onCountrySelected,
            isEnabled = isEnabled,
            isVisible = isVisible,
            modifier = modifier,
            colors = colors,
            typography = typography,
            phoneController = phoneController
        )
    }
}

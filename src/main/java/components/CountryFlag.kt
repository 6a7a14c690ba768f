package components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.gardato.auth.presentation.features.country.models.CountryUiModel

/** The flag of the country; nothing without a country or when no drawable matches its code. */
@Composable
fun CountryFlag(model: CountryUiModel?, context: Context) {
    val resId = model?.getFlagResId(context) ?: 0
    if (resId != 0) {
        Image(painterResource(resId), null)
    }
}

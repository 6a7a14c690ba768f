package app.country.mapping

import app.auth3.CountryPhoneInfo
import com.gardato.auth.presentation.features.country.models.CountryUiModel

/** The picker's row for [info]: its name, ISO code as the code, and calling-code prefix. */
fun toCountryUiModel(info: CountryPhoneInfo): CountryUiModel = CountryUiModel(info.name, info.iso, info.prefix)

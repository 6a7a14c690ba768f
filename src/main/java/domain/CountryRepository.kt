package domain

import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The countries the phone field accepts: every region the phone library knows, named in the device
 * language, with its calling code as the prefix (digits only), sorted by name.
 */
class CountryRepository : UseCase<List<CountryUiModel>>() {

    override suspend fun execute(): List<CountryUiModel> {
        val util = PhoneNumberUtil.getInstance()
        return util.supportedRegions.map { region ->
            CountryUiModel(Locale("", region).displayCountry, region, util.getCountryCodeForRegion(region).toString())
        }.sortedBy { it.name }
    }
}

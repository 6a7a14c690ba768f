/*
 * Logs the address-search tap, resolves the current perimeter, and writes it back to the
 * environment store, both persisting it through the dao and publishing it through the state value,
 * before returning it.
 */
package availability.coroutines

import app.compose.interop.ComposeInterop
import app.environment.EnvironmentConfig
import app.perimeter.PerimeterDomainModel
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import java.util.Locale
import analytics.UiEvent

internal class TrackAddressSearchLambda(private val vm: AvailabilityViewModel) {
    suspend operator fun invoke(): PerimeterDomainModel {
        vm.analytics.logEvent(UiEvent.ADDRESS_SEARCH_TAPPED, emptyMap())
        val systemCountryCode = Locale.getDefault().country
        val store = vm.repository.config.environments

        // Without a stored configuration, pick the perimeter of the device country or the last known one
        val perimeter = runCatching {
            // runCatching sends any failure of config() to the fallback, not only a missing
            // configuration.
            val config = store.config()
            PerimeterDomainModel(countryCode = config.countryCode, baseUrl = config.baseUrl)
        }.getOrElse {
            val all = vm.repository.handler.loadPerimeters()
            // The country match ignores case, so "de" matches "DE"; with no match the last loaded
            // perimeter is used, and last() throws NoSuchElementException if the list is empty.
            all.firstOrNull { it.countryCode.equals(systemCountryCode, ignoreCase = true) } ?: all.last()
        }

        val mapped = ComposeInterop.mapToDomainModel(EnvironmentConfig(perimeter.countryCode, perimeter.baseUrl))
        store.dao.save(mapped)
        store.state.value = mapped
        return perimeter
    }
}

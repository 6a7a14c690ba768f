/*
 * Looks up the users behind an address token, optionally records the address as a prompted
 * location, and returns the looked-up model or null.
 */
package prompted.address

import app.common.HandlerExecutorCommon
import app.domain.model.LocationDomainModel
import app.locations.LocationUsersRepository
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import java.time.LocalDateTime

class PromptedLocationRepository(
    private val dataSource: LocationUsersRepository
) : HandlerExecutorCommon() {

    suspend fun saveAddress(params: AddressParams): LocationDomainModel? {
        // Any lookup failure becomes null, so the prompted entry below is still written, then with
        // a null user id.
        val addressUsers = runCatching {
            dataSource.fetchUsersByToken(params.address)
        }.getOrNull()

        if (params.addAsPrompted) {
            dataSource.localSource.promptedLocationsDao.insertPromptedLocation(
                PromptedLocationEntity(
                    params.address,
                    addressUsers?.id?.toString(),
                    LocalDateTime.now()
                )
            )
        }

        return addressUsers
    }
}

/*
 * The suspending execute passes the given Credentials to the gateway's refreshAuthToken and
 * returns once that call completes.
 */
package app.courier

import app.auth3.TokensDomainModel
import app.gardato.common.DeliveryGateway
import app.util6.CommonHelpers

class CoroutineRunner(private val client: DeliveryGateway) : CommonHelpers() {

    suspend fun execute(credentials: Credentials) {
        val response: TokensDomainModel = client.refreshAuthToken(credentials)
    }
}

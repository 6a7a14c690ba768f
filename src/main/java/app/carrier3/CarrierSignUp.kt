/*
 * Registers a carrier account from Params, then refreshes the auth token with the phone and
 * password as credentials; the refresh runs only if createAccount returns normally.
 */
package app.carrier3

import app.common.AppServices
import app.courier.Credentials
import app.util6.CommonHelpers

internal class CarrierSignUp(
    val api: AppServices
) : CommonHelpers() {

    suspend fun register(params: Params) {
		api.createAccount(
			params.email, params.phone, params.name, params.password,
			params.introducedPin, params.carrierId, params.tos
		)
		api.gateway.refreshAuthToken(Credentials(params.phone, params.password))
	}

}

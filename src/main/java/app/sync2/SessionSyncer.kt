/*
 * Logs in with a temporary access token. sync first stores the given token in TokenStore, then
 * calls login, then passes the response to the device through a DeviceCollectLambda. Whether or
 * not any step throws, finally restores the previous token and tries to disconnect.
 */
package app.sync2

import app.util6.CommonHelpers
import app.bluetooth.mapper.Access2DeviceImpl
import app.bluetooth.mapper.DeviceCollectLambda
import app.service.ServiceBundle
import app.storage.TokenStore
import kotlinx.coroutines.withTimeoutOrNull

class SessionSyncer constructor(val api: ServiceBundle, val tokenStore: TokenStore) : CommonHelpers() {
    suspend fun sync(loginParams: LoginParams) {
        val device = loginParams.device
        val accessToken = loginParams.accessToken
        val deviceId = loginParams.deviceId
        val phoneNumber = loginParams.phoneNumber
        val tracking = loginParams.tracking
        val originalToken = tokenStore.accessToken
        try {
            tokenStore.accessToken = accessToken
            val response = api.login(accessToken, deviceId, phoneNumber, tracking)
            val deviceImpl = device as Access2DeviceImpl
            deviceImpl.execute(DeviceCollectLambda(deviceImpl, response))
        } finally {
            // Put the previous access token back, then disconnect the device within 2 seconds
            tokenStore.accessToken = originalToken
            // withTimeoutOrNull returns null after 2000 ms instead of throwing, so a hung
            // disconnect ends sync quietly.
            withTimeoutOrNull(2000L) { (device as Access2DeviceImpl).api.primary.disconnect() }
        }
    }
}

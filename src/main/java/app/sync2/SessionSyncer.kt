package app.sync2

import Dh.c
import app.util6.CommonHelpers
import app.bluetooth.mapper.Access2DeviceImpl
import app.bluetooth.mapper.DeviceCollectLambda
import app.sync3.CancelJobLambda
import app.service.ServiceBundle
import app.storage.TokenStore
import app.holder.V0_2

class SessionSyncer constructor(val api: ServiceBundle, val tokenStore: V0_2) : CommonHelpers() {
    suspend fun sync(loginParams: LoginParams) {
        val device = loginParams.device
        val accessToken = loginParams.accessToken
        val deviceId = loginParams.deviceId
        val phoneNumber = loginParams.phoneNumber
        val tracking = loginParams.tracking
        // Read before the try so the finally block can hand the earlier value back whether login
        // succeeds or throws.
        val originalToken = (tokenStore.A as TokenStore).get("ACCESS_TOKEN")
        try {
            tokenStore.P(accessToken)
            val response = api.login(accessToken, deviceId, phoneNumber, tracking)
            // Any other Access2Device implementation throws ClassCastException here, and again in
            // the finally block, which casts the same way.
            val deviceImpl = device as Access2DeviceImpl
            deviceImpl.execute(DeviceCollectLambda(deviceImpl, response, null))
        } finally {
            // Put the previous access token back, then run the device job with a 2 second limit
            tokenStore.P(originalToken)
            // Runs after the earlier token is handed back, on every exit path.
            c(2000L, CancelJobLambda((device as Access2DeviceImpl).api, null))
        }
    }
}

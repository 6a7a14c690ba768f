/*
 * Bundles the device, token, device id, phone number and tracking value that SessionSyncer.sync
 * reads.
 */
package app.sync2

import app.bluetooth.mapper.Access2Device

data class LoginParams(
    val device: Access2Device,
    val accessToken: String,
    val deviceId: String,
    val phoneNumber: String,
    val tracking: String
) {
    override fun toString(): String =
        "Params(device=$device, accessToken=$accessToken, deviceId=$deviceId, phoneNumber=$phoneNumber, tracking=$tracking)"
}

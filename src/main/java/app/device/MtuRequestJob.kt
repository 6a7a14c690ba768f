/*
 * Negotiates a 512-byte MTU for the session's client connection and stores the result in the
 * shared Config. In Events or Data mode, it first sends a "requestMtu" request carrying the same
 * size through the state's handler. Other modes skip that step.
 */
package app.device

import config.Config
import gatt.GattSession
import logging2.ConnectionMode
import request.RequestBuilder

private const val DEVICE_MTU = 512

class MtuRequestJob(
    private val receiver: GattSession,
    private val owner: Config,
) {

    suspend fun requestMtu() {
        val conn = receiver.client
        val (id, state, address) = conn.holder
        val mode = state.mode
        when (mode) {
            ConnectionMode.Events, ConnectionMode.Data -> {
                val builder = RequestBuilder(state, address)
                with(builder) {
                    action = "requestMtu"
                    // This value updates the MTU between the client and server.
                    put("mtu", DEVICE_MTU.toString())
                }
                val request = builder.build()
                val handler = state.handler
                handler.send(id, request, null)
            }

            else -> {}
        }

        // This runs in every mode, and owner.mtu gets whatever value the connection returns, not
        // DEVICE_MTU itself.
        val mtu = conn.connection().requestMtu(DEVICE_MTU)
        owner.mtu = mtu
    }
}

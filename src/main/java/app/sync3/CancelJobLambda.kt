package app.sync3

import Dh.E_2
import app.holder.V0_2
import gatt.GattClient

class CancelJobLambda(private val owner: V0_2) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless owner.B currently holds a GattClient.
        val gatt = owner.B as GattClient
        gatt.disconnect()
        // The holder is read again after the suspension.
        E_2.b(owner.B as GattClient, null)
    }
}

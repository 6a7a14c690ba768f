/*
 * Casts owner.B to GattClient and returns d_2.m applied to its collector.
 */
package app.sync3

import Xh.d_2
import app.holder.V0_2
import gatt.GattClient

class FetchItemLambda(private val owner: V0_2) {
    suspend operator fun invoke(): Any? {
        val gatt = owner.B as GattClient
        return d_2.m(gatt.collector)
    }
}

/*
 * Removes a registered listener through a Google Play services location client and reports the
 * outcome through completionSource. X builds a key from the listener and its class's simple name,
 * then removes the matching holder from the client's d0 while holding a lock on d0. If there is no
 * holder, completionSource gets false. Otherwise the holder's b and c are cleared, and a removal
 * request goes to the service in one of two parcel layouts, chosen by the G check.
 */
package app.lock.listener

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdf
import app.lock.listener.e_2
import app.lock.listener.g_2
import app.lock.listener.i_2
import app.lock.listener.l
import app.lock.listener.m_2
import app.lock.listener.y_2

internal class RemoveListenerOp(apiClient: GoogleApiClient, val listener: ib.b_2) : Ea.h_2(apiClient) {

    override fun X(client: Ia.c_2) {
        val castedApiClient = client as m_2
        val listenerType = ib.b_2::class.java.simpleName
        La.v_2.k(listener, "Listener must not be null")
        La.v_2.g(listenerType, "Listener type must not be empty")
        val listenerKey = Ja.i_2(listener, listenerType)
        val completionSource = tb.k_2()
        completionSource.a.b(S1.w_2(this, 27))
        // Removing and clearing the holder under this lock means two removals with the same key
        // cannot both find the holder.
        synchronized(castedApiClient.d0) {
            val listenerHolder = castedApiClient.d0.remove(listenerKey) as l?
            if (listenerHolder == null) {
                // No holder was registered under this key, so it completes with false and never
                // calls the service.
                completionSource.b(false)
            } else {
                val listenerHolderKey = listenerHolder.h.H()
                listenerHolderKey.b = null
                listenerHolderKey.c = null
                // Newer services take the removal with a result callback, older ones the plain update request.
                if (castedApiClient.G(ib.d_2.c)) {
                    val service = castedApiClient.w() as y_2
                    val request = zzdb(1, null, listenerHolder, null, null, null)
                    val callback = g_2(true, completionSource)
                    val parcel = service.F()
                    e_2.c(parcel, request)
                    e_2.d(parcel, callback)
                    service.J(parcel, 89)
                } else {
                    val service = castedApiClient.w() as y_2
                    val callback = i_2(completionSource)
                    val request = zzdf(2, null, listenerHolder, null, null, callback, null)
                    val parcel = service.F()
                    e_2.c(parcel, request)
                    service.J(parcel, 59)
                }
            }
        }
    }
}

/*
 * Reads the lock id, navigation arguments, lock1Device, isReopen flag and the stored access token
 * from the view model. It builds a ResolveLocationCoroutine and a LocationFlowCoroutine from them
 * and passes both through B4.m_2 and G2.b_2. A LockResultCollector then collects the result, and a
 * lambda hands any throwable to model.handleConnectionError.
 */
package app.delivery.nav

import app.delivery.location.LocationFlowCoroutine
import app.delivery.location.ResolveLocationCoroutine
import app.storage.TokenStorage
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel

class OpenLockRequestAction ( private val model: OpenLock1ViewModel) {

     suspend operator fun invoke(){
        val initialData=model.lockId()
        val currentData=model.navArgs
        val tracking= currentData.tracking
        val device = model.lock1Device
        val mobileNetworkInfo = model.isReopen()
        val orderId = currentData.shippingInfo?.transactionInfo?.id
        val transactionInfo = currentData.reference
        val coroutineHelper=model.openLockService
        // The session storage must be a TokenStorage; any other storage type throws here, before
        // any flow is built.
        val authToken= (coroutineHelper.session.storage as TokenStorage).getString("ACCESS_TOKEN")
        val flowFirst= B4.m_2(ResolveLocationCoroutine(mobileNetworkInfo, coroutineHelper, tracking, initialData, orderId, transactionInfo, null))
        val flowSecond= LocationFlowCoroutine(device, coroutineHelper, authToken, null)
        val lockFlow = B4.m_2(G2.b_2(flowFirst, flowSecond, 4), 2)
        Gh.x_2(lockFlow) { e -> model.handleConnectionError(e) }.a(LockResultCollector(model, 2))

    }





}

/*
 * Fetches the location result with retries, hands a final failure to MultiActionLambda, and
 * collects the outcome with OpenLockCollector.
 */
package app.delivery.lock

import app.retry.MultiActionLambda
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class StartOpenLockCoroutine(
    private val model: OpenLockViewModel,
) {

    suspend operator fun invoke() {
        val a = OpenLockFetchCoroutine(model)
        // retry(3) resubscribes on any exception, so the fetch runs at most four times; the fourth
        // failure passes to catch.
        val b = flow<Any?> { a(this) }.retry(3L)
        val u1 = MultiActionLambda(3, 5, null)
        val x = b.catch(u1)
        val s = OpenLockCollector(model, 2)
        x.collect(s)
    }
}

/*
 * Measures each HTTP call passing through the OkHttp chain and reports it as one REQUEST_PROCESSED
 * event to the CompositeHandler. The event carries the URL, the start time, the device-model and
 * network-provider request headers when present, a success flag and the elapsed milliseconds. The
 * remote config flag is read on every call, so timing can be switched off at runtime.
 */
package app.network

import okhttp3.Interceptor as TouchHost
import okhttp3.Interceptor.Chain
import okhttp3.Response as DeliveryNavEvent
import analytics.EventKey
import analytics.UiEvent
import app.gardato.common.CompositeHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.util.Date

/**
 * Tracks request response time
 */
class RequestTimingInterceptor(
    val analytics: CompositeHandler,
    val config: FirebaseRemoteConfig
) : TouchHost {
    override fun intercept(chain: Chain): DeliveryNavEvent {
        // When the flag is false, nothing is timed or tracked.
        if (!config.getBoolean("rc_request_time_enabled")) {
            return chain.proceed(chain.request())
        }

        val requestTimestamp = Date().time
        val urlRequest = Pair(EventKey.URL, chain.request().url.toString())
        val timestamp = Pair(EventKey.TIMESTAMP, requestTimestamp)
        val requestResult = Pair(EventKey.REQUEST_RESULT, true)
        val params = mapOf(urlRequest, timestamp, requestResult)
        // Made mutable so headers, outcome and duration can be added later.
        val finalParams = params.toMutableMap()

        val headers = chain.request().headers

        val deviceModel = headers["device-model"]
        if (deviceModel != null) {
            finalParams[EventKey.DEVICE_MODEL] = deviceModel
        }
        val networkProvider = headers["network-provider"]
        if (networkProvider != null) {
            finalParams[EventKey.NETWORK_PROVIDER] = networkProvider
        }

        return try {
            chain.proceed(chain.request())
        } catch (ex: IOException) {
            // Only an IOException sets the flag to false; any other throwable still reports true.
            finalParams[EventKey.REQUEST_RESULT] = false
            throw ex
        } finally {
            // This runs after success or failure; a start at 1000 and an end at 1250 records 250.
            finalParams[EventKey.RESPONSE_TIME] = Date().time - requestTimestamp
            analytics.trackEvent(UiEvent.REQUEST_PROCESSED, finalParams)
        }
    }
}

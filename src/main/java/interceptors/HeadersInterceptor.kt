package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device and app headers to every request, in the order of [headers].
 */
class HeadersInterceptor(val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headers) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}

package interceptors

import app.environments.LocalEnvironments
import network.Urls
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the scheme, host and port of the current environment, so a switch of
 * environment takes effect on clients that were built before it.
 */
class EnvironmentInterceptor(val environments: LocalEnvironments) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = Urls.buildUrl(environments, "").toHttpUrl()
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

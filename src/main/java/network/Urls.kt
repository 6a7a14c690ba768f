package network

import app.environments.LocalEnvironments

object Urls {
    /**
     * The current environment's URL with [path] appended. A URL without a scheme gets "https://",
     * and a missing trailing slash is added.
     */
    @JvmStatic
    fun buildUrl(environments: LocalEnvironments, path: String): String {
        val rawUrl = environments.current().url
        val hasScheme = rawUrl.startsWith("https://") || rawUrl.startsWith("http://")
        val normalizedUrl = if (hasScheme) rawUrl else "https://$rawUrl"
        val withTrailingSlash = if (normalizedUrl.endsWith("/")) normalizedUrl else "$normalizedUrl/"
        return withTrailingSlash + path
    }
}

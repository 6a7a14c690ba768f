package app.authsetup

/**
 * Set once from Application.onCreate: the users API base URL and the OAuth client id that the
 * login and refresh-token calls send.
 */
object AuthConfigurator {

    class Configuration(val authUrl: String, val clientId: String)

    @JvmStatic
    var configuration: Configuration? = null
        private set

    @JvmStatic
    fun configure(authUrl: String, clientId: String) {
        configuration = Configuration(authUrl, clientId)
    }
}

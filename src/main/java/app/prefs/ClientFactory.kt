package app.prefs

import app.api.ApiClient

// Creates a new ApiClient on each call.
object ClientFactory : Function0<Any?> {
    /**
     * Nothing is cached, so each call returns a new ApiClient.
     */
    public override fun invoke(): Any? {
        return ApiClient()
    }
}

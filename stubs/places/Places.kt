// Stand-in for Google Places' Places entry point (com.google.android.libraries.places:places is not
// served here). Only the members the sources call: initialize keeps the API key for this process,
// and createClient hands out a client, which fails until initialize has run, as the real one does.
// Nothing is sent anywhere.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API Key must not be null or empty" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return object : PlacesClient {}
    }
}

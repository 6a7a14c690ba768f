// Stand-in for Google Places' Autocomplete widget entry (not served here): IntentBuilder opens the
// stand-in autocomplete screen (AutocompleteActivity beside this file) and getPlaceFromIntent reads
// the place it returns. Suggestions come from knownPlaces, which the start command and tests fill
// with the addresses the stub backend knows; nothing is sent anywhere.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.concurrent.CopyOnWriteArrayList

object Autocomplete {

    internal const val EXTRA_MODE = "places_mode"
    internal const val EXTRA_FIELDS = "places_fields"
    internal const val EXTRA_COUNTRIES = "places_countries"
    internal const val EXTRA_NAME = "places_name"
    internal const val EXTRA_ADDRESS = "places_address"

    /** The places the stand-in suggests from. */
    @JvmStatic
    val knownPlaces: MutableList<Place> = CopyOnWriteArrayList()

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        Place(intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_ADDRESS))

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {

        private var countries: List<String> = emptyList()

        fun setCountries(countries: List<String>): IntentBuilder = apply { this.countries = countries }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_FIELDS, ArrayList(fields.map { it.name }))
            .putExtra(EXTRA_COUNTRIES, ArrayList(countries))
    }
}

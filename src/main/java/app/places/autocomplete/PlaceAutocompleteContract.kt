/*
 * Lets an activity result launcher open the fullscreen Places autocomplete, limited to one
 * country, and turns the outcome into the chosen place's address.
 */
package app.places.autocomplete

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class PlaceAutocompleteContract : ActivityResultContract<Input, String?>() {

    override fun createIntent(context: Context, input: Input): Intent {
        // Only these fields are requested, so the returned Place carries location, address and
        // name.
        val fields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME)
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountries(listOf(input.country))
            .build(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A result other than RESULT_OK or a missing intent gives null, for example when the user
        // cancels.
        return intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.let { Autocomplete.getPlaceFromIntent(it) }
            ?.address
    }
}

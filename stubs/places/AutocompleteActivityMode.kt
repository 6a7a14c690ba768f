// Stand-in for Google Places' AutocompleteActivityMode (not served here): how the autocomplete
// screen is shown; the stand-in screen looks the same in both.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }

// Stand-in for Google Places' Place (com.google.android.libraries.places:places is not served here):
// a place as the autocomplete stand-in returns it, with only the fields the sources ask for and read
// (name and address; no coordinates are known for the stand-in's addresses).
package com.google.android.libraries.places.api.model

class Place(val name: String?, val address: String?) {
    enum class Field { ADDRESS, LAT_LNG, NAME }
}

// Stand-in for Google Places' PlacesClient (not served here): the sources only create one, so it
// has no members.
package com.google.android.libraries.places.api.net

interface PlacesClient

/*
 * Carries the single country that place autocomplete results are limited to.
 */
package app.places.autocomplete

data class Input(val country: String)

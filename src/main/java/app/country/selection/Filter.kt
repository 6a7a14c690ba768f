/*
 * Wraps a filter string as one kind of InputHint.
 */
package app.country.selection

internal data class Filter(val filter: String) : InputHint()

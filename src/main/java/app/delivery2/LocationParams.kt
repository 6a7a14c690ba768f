/*
 * Holds the location code that is checked against the list of enabled box-damaged locations.
 */
package app.delivery2

data class LocationParams(val locationCode: String) {
    override fun toString(): String = "Params(locationCode=$locationCode)"
}

/*
 * Holds an address as a city, a postal code and one street line.
 */
package app.gardato.retrieval

internal data class AddressDomainModel(
    val city: String,
    val postalCode: String,
    val line1: String,
)

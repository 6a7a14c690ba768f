/*
 * Pairs a carrier's numeric id with its name.
 */
package app.model

data class CarrierDomainModel(
    val id: Int,
    val name: String,
)

/*
 * Pairs a carrier's numeric id with its display name as an immutable value.
 */
package app.model2

data class CarrierDataModel(
    val id: Int,
    val name: String
)

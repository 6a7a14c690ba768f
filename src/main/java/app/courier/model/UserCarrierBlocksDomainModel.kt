/*
 * Pairs a carrier id, held as a string, with a mutable list of that carrier's blocks.
 */
package app.courier.model

data class UserCarrierBlocksDomainModel(
    val carrierId: String,
    val blocks: ArrayList<CarrierBlockDomainModel>
)

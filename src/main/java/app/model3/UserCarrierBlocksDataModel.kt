/*
 * Links a carrier id string to a mutable list of its blocks.
 */
package app.model3

data class UserCarrierBlocksDataModel(
    val carrierId: String,
    val blocks: ArrayList<CarrierBlockDataModel>,
)

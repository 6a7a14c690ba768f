/*
 * Carrier block record holding an id and start and end date strings.
 */
package app.model3

data class CarrierBlockDataModel(
    val blockId: String,
    val startDate: String,
    val endDate: String
)

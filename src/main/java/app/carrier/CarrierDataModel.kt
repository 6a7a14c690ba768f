/*
 * Immutable record holding id, name, order and its list of CarrierImageDataModel entries.
 */
package app.carrier

data class CarrierDataModel(
    val id :Int,
    val name:String,
    val images: List<CarrierImageDataModel>,
    val order: Int,


)

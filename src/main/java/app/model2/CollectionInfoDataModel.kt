/*
 * Describes one collection by its Long id, the recipient's name and the box it uses.
 */
package app.model2

data class CollectionInfoDataModel(
    val id: Long,
    val recipientName: String,
    val box: BoxDataModel
)

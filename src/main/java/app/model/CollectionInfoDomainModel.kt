/*
 * Ties a recipient name to a box, under a Long id.
 */
package app.model

data class CollectionInfoDomainModel(
    val id: Long,
    val recipientName: String,
    val box: BoxDomainModel
)

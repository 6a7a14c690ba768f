/*
 * Records a token, gardato id and label code together with a Long timestamp.
 */
package app.model2

data class RetrievalDataModel(
    val accessToken: String,
    val gardatoId: String,
    val labelCode: String,
    val timestamp: Long
)

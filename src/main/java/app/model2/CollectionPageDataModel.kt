/*
 * Holds one page of collections with a count; the items are typed only as Any.
 */
package app.model2

data class CollectionPageDataModel(
    val count: Int,
    val collections: List<Any>
)

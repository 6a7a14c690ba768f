package app.navigation

/**
 * Outcome of one retrieval in a multi-collection: collected, or the box was found empty.
 */
enum class RetrievalType {
    Success,
    EmptyBox,
}

/*
 * Wraps a lock's string id as an immutable value.
 */
package app.model2

data class LockDataModel(
    val id: String
)

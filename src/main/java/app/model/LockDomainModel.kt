/*
 * Wraps a lock identified only by its string id.
 */
package app.model

data class LockDomainModel(
    val id: String
)

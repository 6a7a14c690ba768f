/*
 * Holds a box's id and number together with its lock.
 */
package app.model

data class BoxDomainModel(
    val id: Int,
    val number: Int,
    val lock: LockDomainModel
)

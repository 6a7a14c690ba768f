/*
 * Holds a numbered box's identifiers together with the lock it carries.
 */
package app.model2

data class BoxDataModel(
    val id: Int,
    val number: Int,
    val lock: LockDataModel
)

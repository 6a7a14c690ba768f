package state

/**
 * What a list screen asks of its view model.
 */
sealed interface ListAction {
    /** The user chose [item]. */
    data class Select<T>(val item: T) : ListAction

    /** Actions for the screen's host, passed on through the view model's action flow. */
    interface UiAction : ListAction
}

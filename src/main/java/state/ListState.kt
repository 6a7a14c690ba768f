package state

/**
 * What a list screen shows: its [items], in order.
 */
data class ListState<T>(val items: List<T>)

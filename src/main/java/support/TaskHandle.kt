package support

/**
 * A source that a use case reads: [load] produces what it serves, [value] is what it holds now.
 */
interface TaskHandle {
    suspend fun load(): Any?

    val value: Any?
}

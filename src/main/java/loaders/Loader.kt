package loaders

/**
 * Loads what a use case returns as it is.
 */
interface Loader {
    suspend fun load(): Any?
}

package provider

/** A held connection to a content provider, released by [close]. */
interface ProviderHandle {
    fun close()
}

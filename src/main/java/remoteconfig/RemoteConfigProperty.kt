/*
 * Holds one remote config entry: its key, its string value, and whether it is overridden.
 */
package remoteconfig

data class RemoteConfigProperty(
    val key: String,
    val value: String,
    val overriden: Boolean
)

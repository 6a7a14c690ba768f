/*
 * Data class holding a single phone string.
 */
package app.courier

data class CourierInstaller(
    val phone: String,
)

package model

/**
 * A backend environment: its name (a country code such as "ES" for the production ones) and the
 * base URL of its API, with or without a scheme.
 */
data class Environment(
    val name: String,
    val url: String,
)

/*
 * Immutable pair of a country code and a base URL, compared by value.
 */
package app.environment

data class EnvironmentDataModel(
    val countryCode: String,
    val baseUrl: String
)

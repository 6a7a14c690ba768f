package app.perimeter

/**
 * Holds a country code together with its gardatoBaseUrl value.
 */
data class PerimeterDomainModel(
    val countryCode: String,
    val gardatoBaseUrl: String
)

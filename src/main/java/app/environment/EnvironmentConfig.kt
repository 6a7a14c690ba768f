package app.environment

import model.Environment

/**
 * A backend environment as the QA environments screen edits it: its name (a country code for the
 * production ones) and its base URL.
 */
data class EnvironmentConfig(
    val name: String,
    val rhsUrl: String
) {
    fun mapToDomainModel() = Environment(name, rhsUrl)
}

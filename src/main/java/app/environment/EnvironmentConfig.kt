package app.environment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

    companion object {
        /** The environment the app uses, as the environments screen last loaded it; observable state. */
        var activeEnv: EnvironmentConfig? by mutableStateOf(null)
    }
}

package app.environments

import app.environments.storage.EnvironmentStorage
import model.Environment

/**
 * The environment setting: every API base URL and request host follows the environment stored
 * here.
 */
class LocalEnvironments(val store: EnvironmentStorage) {

    fun current(): Environment = store.load()
}

/*
 * Builds a domain model from the request's name and URL and passes it to the items source's API
 * sync call. Afterwards it recombines and collects the view model's data.
 */
package app.environments.tasks

import app.environment.EnvironmentConfig
import app.environments.actions.EnvironmentsRequest
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsSyncTask(
    private val model: EnvironmentsViewModel,
    private val request: EnvironmentsRequest
) {
    suspend fun run() {
        EnvironmentConfig(
            rhsUrl = request.url,
            name = request.name
        ).mapToDomainModel().let { environment ->
            model.itemsSource.source.api.sync(environment)
        }

        model.combineAndCollect()
    }
}

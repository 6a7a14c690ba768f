/*
 * Stores a config built from the request as the local current environment and makes it the
 * provider's target. Then it waits one second, dispatches an update and recombines the view
 * model's data.
 */
package app.environments.tasks

import app.environment.EnvironmentConfig
import app.environments.actions.EnvironmentsRequest
import app.environments.actions.EnvironmentsUpdate
import app.environments.local.LocalEnvironments
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import kotlinx.coroutines.delay

class EnvironmentsSaveTask(
    private val model: EnvironmentsViewModel,
    private val request: EnvironmentsRequest
) {
    suspend fun run() {
        val environment = EnvironmentConfig(
            rhsUrl = request.url,
            name = request.name
        )

        model.preferences.let {
            it.repository.let { datasource ->
                datasource as LocalEnvironments
                val model = environment.mapToDomainModel()
                // The store and the provider target get the same domain model instance.
                datasource.store.save(model)
                datasource.fontsProvider.target = model
            }
        }

        delay(1000)

        EnvironmentsUpdate.let { action ->
            model.dispatchAction(action)
        }

        model.combineAndCollect()
    }
}

/*
 * Replaces one stored environment with another. It builds configs from both requests and swaps the
 * first's domain model for the second's in the API's environment list. If the current config had
 * the first's name, it saves the second as current and removes both session tokens. Then, only
 * when the first request is selected, it waits a second and dispatches an update. In every case it
 * recombines and collects the view model's data.
 */
package app.environments.tasks

import app.environment.EnvironmentConfig
import app.environments.actions.EnvironmentsUpdate
import app.environments.actions.EnvironmentsRequest
import app.data.LocalDataSource
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import kotlinx.coroutines.delay

class EnvironmentsMergeTask(
    private val model: EnvironmentsViewModel,
    private val first: EnvironmentsRequest,
    private val second: EnvironmentsRequest
) {
    suspend fun run() {
        val target = EnvironmentConfig(
            name = first.name,
            rhsUrl = first.url
        )

        val source = EnvironmentConfig(
            name = second.name,
            rhsUrl = second.url
        )

        model.environmentsSource.source.let { repository ->
            val datasource = repository.localDataSource as LocalDataSource
            val current = datasource.currentConfig()
            // Read before the list is rewritten and compared by name only, so a current config
            // with the same name but another URL still counts as the one replaced.
            val equality = current.name == first.name
            val targetModel = target.mapToDomainModel()
            val sourceModel = source.mapToDomainModel()

            repository.api.let { api ->
                val environments = api.getEnvironments().map {
                    // Every item equal to the target model is swapped, and order is kept; if none
                    // matches, the unchanged list is still written back.
                    if (it == targetModel) sourceModel else it
                }

                api.setEnvironments(environments)
            }

            // The replaced environment was the current one: switch to it and drop the old session tokens
            if (equality) {
                source.mapToDomainModel().let { model ->
                    datasource.save(model)
                    repository.valueHolder.target = model
                }

                repository.tokenStore.let { storage ->
                    storage.remove("ACCESS_TOKEN")
                    storage.remove("REFRESH_TOKEN")
                }
            }
        }

        model.apply {
            if (first.isSelected) {
                delay(1000)
                EnvironmentsUpdate.let(::dispatchAction)
            }

            combineAndCollect()
        }
    }
}

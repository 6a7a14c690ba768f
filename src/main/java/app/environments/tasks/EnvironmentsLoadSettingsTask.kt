package app.environments.tasks

import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsLoadSettingsTask(private val model: EnvironmentsViewModel) {
    /**
     * Returns the environments source's value, suspending while it loads.
     */
    suspend fun run() =
        model.environmentsSource()
}

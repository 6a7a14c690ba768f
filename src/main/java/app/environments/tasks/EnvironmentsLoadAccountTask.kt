package app.environments.tasks

import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsLoadAccountTask(private val model: EnvironmentsViewModel) {
    /**
     * Returns the items source's value, suspending while it loads.
     */
    suspend fun run() =
        model.itemsSource()
}

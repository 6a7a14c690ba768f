package app.environments.tasks

import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsLoadSettingsTask(private val model: EnvironmentsViewModel) {
    /**
     * Returns the secondary repository's awaited value, suspending while awaitValue does.
     */
    suspend fun run() =
        model.secondaryRepository.awaitValue()
}

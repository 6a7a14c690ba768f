package app.environments.tasks

import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsLoadAccountTask(private val model: EnvironmentsViewModel) {
    /**
     * Returns the primary repository's awaited value, suspending while awaitValue does.
     */
    suspend fun run() =
        model.primaryRepository.awaitValue()
}

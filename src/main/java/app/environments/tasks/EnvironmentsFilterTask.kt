/*
 * Sends the given filter as an action into the view model's actions channel, suspending until the
 * channel accepts it.
 */
package app.environments.tasks

import app.environments.actions.EnvironmentsFilter
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsFilterTask(
    private val model: EnvironmentsViewModel,
    private val filter: EnvironmentsFilter
) {
    suspend fun run() {
        model.actions.send(filter)
    }
}

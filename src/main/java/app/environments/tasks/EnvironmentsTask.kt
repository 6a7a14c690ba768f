/*
 * Runs only the view model's combine-and-collect step, with no other changes first.
 */
package app.environments.tasks

import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsTask(private val model: EnvironmentsViewModel) {
    suspend fun run() {
        model.combineAndCollect()
    }
}

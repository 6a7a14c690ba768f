package app.ui

import app.launch.LauncherHolder
import app.tasks.TaskScope

class LaunchResultLambda(
    val owner: LauncherHolder,
) : suspend (TaskScope) -> Unit {

    /**
     * launch returns Unit, so the error is raised only when launcher is null.
     */
    override suspend fun invoke(coroutineScope: TaskScope) {
        owner.launcher?.launch(owner.input) ?: error("ActivityResultLauncher cannot be null")
    }
}

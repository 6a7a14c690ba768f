/*
 * Suspends while every UI state emitted by the AccessDoorViewModel is passed to one collector,
 * which modelCollector builds from the navigation adapter, scope, repository, scaffold state, both
 * launchers, building id and door code.
 */
package app.access

import collector.CollectorScope
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import kotlinx.coroutines.flow.collectLatest
import launcher.ActivityLauncher
import state.Repository
import state.ScaffoldState

suspend fun collectModelFlow(
    navController: NavigationCallbackAdapter,
    collectorScope: CollectorScope,
    repository: Repository,
    scaffoldState: ScaffoldState,
    viewModel: AccessDoorViewModel,
    handleLauncher: ActivityLauncher,
    handleShortcutsLauncher: ActivityLauncher,
    buildingId: String,
    doorCode: String,
) {
    // modelCollector is called once, and collectLatest cancels the handling of an older state as
    // soon as a newer one arrives.
    viewModel.uiState.collectLatest(
        modelCollector(
            navController,
            collectorScope,
            repository,
            scaffoldState,
            viewModel,
            handleLauncher,
            handleShortcutsLauncher,
            buildingId,
            doorCode,
        )
    )
}

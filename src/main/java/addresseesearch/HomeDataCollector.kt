package addresseesearch

import state.ScreenState

/** The recipient search screen's states while a delivery is being created. */
enum class HomeDataCollector : ScreenState {
    IDLE, LOADING, ERROR;

    companion object {
        val initialScreenState: ScreenState = IDLE
    }
}

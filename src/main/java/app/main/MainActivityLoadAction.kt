/*
 * Collects the DataRepository flow held by the view model, handing every emission to an
 * EventCollector built with that view model.
 */
package app.main

import app.delivery.navigation.EventCollector
import app.data.DataRepository
import com.gardato.pro.presentation.MainActivityViewModel

class MainActivityLoadAction(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        (viewModel.flowUseCase.value as DataRepository).flow.collect(EventCollector(viewModel, 5))
    }

}

package app.ui.delivery

import app.result2.ResultFailure
import app.result2.ResultSuccess
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import kotlinx.coroutines.flow.update
import mapper.toAddresseeItems

/**
 * Ejecuta la query de búsqueda de destinatarios. Con menos de 4 caracteres solo muestra el aviso
 * (si la query no está vacía) y vacía el resultado; si hay más destinatarios que el máximo muestra
 * el aviso y no los lista; ante una excepción publica el error.
 */
internal class SearchQueryLambda(
    private val viewModel: DeliverySearchAddresseeViewModel,
    private val query: String,
    private val clearList: Boolean,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Queries of 1–3 characters only show the hint; an empty query clears results without a
        // hint. Neither reaches loadAddressees.
        if (query.length < 4) {
            val hint = if (query.length > 0) InputHint.TooShort else null
            uiState.update { it.copy(addresseeHint = hint, searchResult = ResultSuccess(emptyList())) }
            return
        }
        // The reset must come before the isAllLoaded check, or a new search after the last page
        // would return early.
        if (clearList) {
            viewModel.page = 0
            viewModel.setAllLoaded(false)
        }
        if (uiState.value.isAllLoaded) {
            return
        }
        uiState.update { it.copy(addresseeHint = null) }
        try {
            viewModel.setLoading(true, clearList)
            viewModel.loadAddressees(query, clearList)
            val addressees = viewModel.addressees
            // Over maxResults nothing is listed; the hint carries the full count instead.
            val items = if (addressees.size > viewModel.maxResults) {
                viewModel.uiState.update { it.copy(addresseeHint = TooManyResults(addressees.size)) }
                emptyList()
            } else {
                toAddresseeItems(viewModel.addressees)
            }
            viewModel.setResult(ResultSuccess(items))
            viewModel.setLoading(false, clearList)
        } catch (e: Exception) {
            viewModel.setResult(ResultFailure(e))
            // Loading is turned off on both the success and failure paths.
            viewModel.setLoading(false, clearList)
        }
    }
}

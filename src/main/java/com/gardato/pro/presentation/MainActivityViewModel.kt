/*
 * ViewModel for MainActivity. It exposes a LiveEvent navigation stream and starts a coroutine in
 * viewModelScope on the injected dispatcher when created.
 */
package com.gardato.pro.presentation

import androidx.lifecycle.viewModelScope
import app.barcode.BarcodeHolder
import app.home.HomeRepositoryHolder
import app.livedata.LiveEvent
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val barcodeHolder: BarcodeHolder,
    carrierDtorProvider: CoroutineDispatcher,
    val homeRepositoryHolder: HomeRepositoryHolder
) : BaseViewModel() {
    /**
     * Kept private and typed as the event class, while the override below exposes the same object.
     */
    private val _navigation = LiveEvent<Any>()
    override val navigation: LiveEvent<Any> = _navigation

    init {
        viewModelScope.launch(carrierDtorProvider) {
        }
    }
}

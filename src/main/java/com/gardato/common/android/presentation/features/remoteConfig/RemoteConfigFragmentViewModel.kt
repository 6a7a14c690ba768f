/*
 * Loads the config properties into a StateLiveData and loads them again after each local change.
 * Every load runs on the injected dispatcher, started from init, setValue or removeValue. Each
 * load wraps the properties in ItemHolders and maps the flow's loading, error and content phases
 * onto the state. Changes go to the override store of a RemoteConfigRepository, cast to
 * LocalOverrides, before the reload, so the new list shows them.
 */
package com.gardato.common.android.presentation.features.remoteConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import app.environments.repository.RemoteConfigTask

import config.RemoteConfigRepository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardato.common.android.R

import dagger.hilt.android.lifecycle.HiltViewModel

import app.ui4.asResource
import app.ui4.collectFlow

import javax.inject.Inject

import ke.StateLiveData

import kotlinx.coroutines.flow.flow

import item.ref.ItemHolder

import overrides.LocalOverrides

import remoteconfig.RemoteConfigProperty

@HiltViewModel
class RemoteConfigFragmentViewModel @Inject constructor(
    internal val configUseCase: RemoteConfigTask,
    private val fetchUseCase: RemoteConfigRepository,
    private val activateUseCase: RemoteConfigRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableState = StateLiveData(null, 0)
    val state: StateLiveData = mutableState

    init {
        // The first load starts as soon as the view model is created, before any value is changed.
        viewModelScope.launch(dispatcher) {
            collectConfig()
        }
    }

    /** Stores [value] as this device's value of [key], then reads the config again. */
    fun setValue(key: String, value: String) {
        viewModelScope.launch(dispatcher) {
            (fetchUseCase.overrideStore as LocalOverrides).setOverride(key, value)
            // The reload runs in the same coroutine after the write, so it starts only once
            // setOverride has returned.
            collectConfig()
        }
    }

    /** Drops this device's value of [key], so the remote one shows again. */
    fun removeValue(key: String) {
        viewModelScope.launch(dispatcher) {
            (activateUseCase.overrideStore as LocalOverrides).removeOverride(key)
            collectConfig()
        }
    }

    private suspend fun collectConfig() {
        // configUseCase() must return a List whose items are all RemoteConfigProperty; any other
        // result makes these casts throw ClassCastException.
        flow { emit((configUseCase() as List<*>).map { ItemHolder(it as RemoteConfigProperty) }) }.asResource().collectFlow(
            { mutableState.resetToLoading() },
            { mutableState.updateToErrorState(R.string.error_title) },
            { mutableState.updateToContent(it) }
        )
    }

    /**
     * Lets internal code run the private collectConfig from outside an instance.
     */
    companion object {
        /** Reads the config of [viewModel] again, as setValue and removeValue do after their change. */
        internal suspend fun refreshProperties(viewModel: RemoteConfigFragmentViewModel) = viewModel.collectConfig()
    }
}

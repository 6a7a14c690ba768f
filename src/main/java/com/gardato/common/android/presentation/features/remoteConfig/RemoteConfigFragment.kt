/*
 * Lists the remote config properties and lets the user set or remove a local value for each one
 * through an edit dialog. Edits go to the view model, which reads the config again and pushes the
 * new list into its state. The fragment observes that state to refresh the adapter or to show an
 * error toast, and the floating button acts as back.
 */
package com.gardato.common.android.presentation.features.remoteConfig

import app.binding.ViewBindingDelegate

import app.binding.FabRecyclerBinding as FragmentRemoteConfigBinding

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.gardato.common.android.R

import dagger.hilt.android.AndroidEntryPoint

import listing.ItemListAdapter
import listing.SpacingItemDecoration

import kotlin.math.roundToInt

import remoteconfig.RemoteConfigProperty
import di.AppComponentImpl

@AndroidEntryPoint
class RemoteConfigFragment : Fragment(R.layout.fragment_remote_config) {
    private val viewModel: RemoteConfigFragmentViewModel by viewModels()
    private val binding: FragmentRemoteConfigBinding by ViewBindingDelegate(this, FragmentRemoteConfigBinding::bind)
    /**
     * Tapping an item opens the dialog that sets or removes its value on this device.
     */
    private val adapter = ItemListAdapter {
        // The clicked item is cast to RemoteConfigProperty, and any other item type throws
        // ClassCastException.
        val property = it as RemoteConfigProperty
        showEditDialog(requireContext(), property, { value -> viewModel.setValue(property.key, value) }) {
            viewModel.removeValue(property.key)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // The dimensions are converted from float pixels to whole pixels for the top, large and
        // regular spacing.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(R.dimen.spacing_list_top).roundToInt(),
                resources.getDimension(R.dimen.spacing_large).roundToInt(),
                resources.getDimension(R.dimen.spacing_regular).roundToInt()
            )
        )
        binding.fab.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter and binding are never touched after that.
        viewModel.state.observeState(
            viewLifecycleOwner,
            { adapter.submitList(it) },
            { Toast.makeText(requireContext(), R.string.error_title, Toast.LENGTH_SHORT).show() },
            null
        )
    }

    /**
     * View models come from the app component's factory instead of the fragment's default factory.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}

/*
 * Shows the addressee search screen as Compose content and turns the view model's navigation
 * results into navigation-controller moves, with onViewCreated tying that link to the view's
 * lifecycle.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import results.ResultHandler
import app.delivery.ui2.StyledTextContent
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class SearchAddresseeFragment(
    internal val resultHandler: ResultHandler
) : BaseComposeFragment() {
    internal val viewModel: SearchAddresseeViewModel by viewModels()

    @Composable
    override fun renderContent() {
        StyledTextContent { SearchAddresseeScreenContent() }
    }

    override val screenName: String
        get() = "search_addressee_phone"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so navigate
        // is never called on a torn-down view; each result is cast to NavDirections first.
        viewModel.navigation.observe(viewLifecycleOwner) { result ->
            findNavController().navigate(result as NavDirections)
        }
    }
}

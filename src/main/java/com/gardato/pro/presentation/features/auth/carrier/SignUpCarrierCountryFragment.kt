package com.gardato.pro.presentation.features.auth.carrier

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DrawableMarginSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.databinding.SignUpCarrierCountryFragmentBinding
import kotlinx.coroutines.launch
import taldevel.CountryListAdapter
import taldevel.SignUpCarrierCountryFragmentArgs as SignUpCarrierCountryArgs
import ui.viewBinding

class SignUpCarrierCountryFragment : BaseFragment() {

    private val binding by viewBinding(SignUpCarrierCountryFragmentBinding::bind)

    override val screenName: String
        get() = "signup_carrier_country"

    override val layoutRes: Int
        get() = R.layout.sign_up_carrier_country_fragment

    private val viewModel: SignUpCarrierCountryFragmentViewModel by viewModels()
    private val args: SignUpCarrierCountryArgs by navArgs()
    private lateinit var adapter: CountryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Loading in onCreate runs once per fragment instance, so a view recreated from the
            // back stack does not fetch countries again.
            viewModelScope.launch(dispatcher) {
                countries.postSuccess(repository.getCountries())
            }
        }
        // The adapter is also built in onCreate, so it outlives view recreation and keeps its
        // countries.
        adapter = CountryListAdapter(requireContext()) { country ->
            showCountry(country)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.countryInput.setAdapter(adapter)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.continueButton.setOnClickListener {
            findNavController().navigate(R.id.signUpCarrierFormFragment)
        }

        binding.continueButton.text = context?.getString(R.string.continue_) ?: ""

        // Success fills the dropdown and failure shows a snackbar.
        viewModel.countryState.observeResult(
            viewLifecycleOwner,
            { countries: List<CountryUiModel> ->
                adapter.setCountries(countries)
            },
            { showSnackbar(view, it) },
            null,
        )

        viewModel.events.observe(viewLifecycleOwner) {
            showCountry(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restored input text counts as a prior pick, so continue is re-enabled without choosing
        // again.
        if (binding.countryInput.text != null) {
            binding.continueButton.isEnabled = true
        }
    }

    private fun showCountry(country: CountryUiModel) {
        binding.countryInput.apply {
            val text = SpannableStringBuilder(country.name)
            val icon = context.getDrawable(country.getFlagResId(context))!!
            val px = resources.getDimensionPixelSize(R.dimen.spacing_small)
            // The flag is attached as a leading margin on the first character only. An empty
            // country name has no character 0, and setSpan would throw IndexOutOfBoundsException.
            text.setSpan(DrawableMarginSpan(icon, px), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(text)
        }
        binding.continueButton.isEnabled = true
    }
}

/*
 * Lets the user pick a country during sign-up before moving on to the carrier step. onCreate
 * starts loading countries into the view model's state holder and builds the list adapter.
 * onViewCreated attaches the adapter to the input field, hands each loaded list to the adapter and
 * shows each error as a snackbar. Each value from the view model's navigation stream goes through
 * showCountry, which remembers the country, draws its flag and name and enables continue.
 * Continuing then passes the account info on with that country's code.
 */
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
import ui.binding.AutoCompleteFormBinding as SignUpCarrierCountryFragmentBinding
import app.binding.ViewBindingDelegate
import taldevel.ActionSignUpCarrierCountryFragmentToSignUpCarrierFragment
import taldevel.CountryFragmentCallback
import taldevel.SignUpCarrierCountryBinder
import kotlinx.coroutines.launch
import taldevel.CountryListAdapter
import taldevel.SignUpCarrierCountryFragmentArgs as SignUpCarrierCountryArgs

class SignUpCarrierCountryFragment : BaseFragment() {

    private val binding: SignUpCarrierCountryFragmentBinding by ViewBindingDelegate(this, SignUpCarrierCountryBinder.BINDER)

    override val screenName: String
        get() = "signup_carrier_country"

    override val layoutRes: Int
        get() = R.layout.sign_up_carrier_country_fragment

    private val viewModel: SignUpCarrierCountryFragmentViewModel by viewModels()
    private val args: SignUpCarrierCountryArgs by navArgs()
    /**
     * Created in onCreate, which runs before onViewCreated attaches it, so it is set whenever the
     * view exists.
     */
    lateinit var adapter: CountryListAdapter
    /** The country shown last, which continuing hands on. */
    private var country: CountryUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The load runs in the view model's scope on its dispatcher, so it isn't tied to the
            // view; a recreated fragment starts it again.
            viewModelScope.launch(dispatcher) {
                countries.postState(repository())
            }
        }
        adapter = CountryListAdapter(requireContext(), CountryFragmentCallback(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.inputField.setAdapter(adapter)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // On to the carrier step with the account info and the country shown.
        binding.actionButton.setOnClickListener {
            // If no country has been shown yet, the code passed on is null.
            findNavController().navigate(ActionSignUpCarrierCountryFragmentToSignUpCarrierFragment(
                args.setupAccountInfoModel.copy(countryAlpha2Code = country?.code), false))
        }

        binding.actionButton.text = context?.getString(R.string.continue_) ?: ""

        @Suppress("UNCHECKED_CAST")
        viewModel.countryState.observe(
            viewLifecycleOwner,
            { countries ->
                adapter.countries = countries as List<CountryUiModel>
            },
            { showSnackbar(view, it) },
            null,
        )

        viewModel.navigation.observe(viewLifecycleOwner) {
            showCountry(it as CountryUiModel)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Text still in the field after restoring means a country had been chosen, so continue is
        // enabled again.
        if (!binding.inputField.text.isNullOrEmpty()) {
            binding.actionButton.isEnabled = true
        }
    }

    fun showCountry(country: CountryUiModel) {
        this.country = country
        binding.inputField.apply {
            val text = SpannableStringBuilder(country.name)
            // The !! throws if the flag drawable can't be loaded.
            val icon = context.getDrawable(country.getFlagResId(context))!!
            val px = resources.getDimensionPixelSize(R.dimen.spacing_small)
            // The span on the first character draws the flag as a leading margin with small
            // spacing before the name; the range 0 to 1 needs a name of at least one character.
            text.setSpan(DrawableMarginSpan(icon, px), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(text)
        }
        binding.actionButton.isEnabled = true
    }
}

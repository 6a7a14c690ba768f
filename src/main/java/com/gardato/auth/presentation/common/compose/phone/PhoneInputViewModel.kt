/*
 * Holds the phone field's state, which is the picked country, the national number and its
 * validity, and checks each edit with libphonenumber. onPhoneChanged normalises and stores the
 * text. Once a country is known, it also validates the number and sends PhoneSuccess or
 * PhoneInvalid through phoneRepository on dispatcher. onCountrySelected re-runs that check with
 * the new country.
 */
package com.gardato.auth.presentation.common.compose.phone

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import domain.CountryRepository as CoroutineRunner
import domain.PhoneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.AuthPhoneSubmissionState
import auth.phone.PhoneInputState
import app.lifecycle.ErrorReporter2

class PhoneInputViewModel(
    private val countryRepository: CoroutineRunner,
    private val phoneRepository: PhoneRepository,
    private val dispatcher: CoroutineDispatcher,
    private val preferences: ErrorReporter2,
) : BaseViewModel() {

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    private val events = phoneRepository.submissions

    /**
     * receiveAsFlow shares the channel among collectors, so each submission reaches only one of
     * them.
     */
    val event: Flow<AuthPhoneSubmissionState> = events.receiveAsFlow()

    private val uiState: MutableStateFlow<PhoneInputState> =
        MutableStateFlow(PhoneInputState(country = null, phoneNumber = "", isPhoneValid = true))

    val state: StateFlow<PhoneInputState> = uiState.asStateFlow()

    fun onPhoneChanged(phone: String) {
        // With no country yet, countryRepository is invoked in the background, and the check below
        // does not wait for it.
        if(uiState.value.country == null) viewModelScope.launch(dispatcher) { countryRepository.invoke() }

        val finalPhone = try {
            // With a null region, only text that starts with "+" parses: "+4915112345678" gives
            // 15112345678, while "015112345678" throws and is kept as typed.
            phoneNumberUtil.parse(phone, null).nationalNumber.toString()
        } catch (e: Exception) {
            phone
        }

        uiState.update { it.copy(phoneNumber = finalPhone) }
        // Empty text or a missing country counts as valid, so no error shows and nothing is
        // submitted.
        if(finalPhone.isNotEmpty() && uiState.value.country != null) {
            // Non-digits end the call here with isPhoneValid set to false, and no PhoneInvalid is
            // sent.
            if (!finalPhone.all { char -> char.isDigit() }) {
                uiState.update { it.copy(isPhoneValid = false) }
                return
            }

            val countryUiModel = requireNotNull(uiState.value.country)

            val number = PhoneNumber().apply {
                setCountryCode(countryUiModel.prefix.toInt())
                setNationalNumber(finalPhone.toLong())
            }

            val isValid = phoneNumberUtil.isValidNumber(number)
            uiState.update { it.copy(isPhoneValid = isValid) }

            // PhoneSuccess carries the text as it was passed in, which may still hold the "+"
            // prefix, and not finalPhone.
            if(isValid) viewModelScope.launch(dispatcher) { phoneRepository(AuthPhoneSubmissionState.PhoneSuccess(phone)) }
            else viewModelScope.launch(dispatcher) { phoneRepository(AuthPhoneSubmissionState.PhoneInvalid) }
        } else uiState.update { it.copy(isPhoneValid = true) }
    }

    fun onCountrySelected(countryUiModel: CountryUiModel) {
        uiState.update { it.copy(country = countryUiModel) }

        // The stored number is already national, so re-parsing it without a "+" falls back to the
        // same string, which is then checked against the new country.
        if(uiState.value.phoneNumber.isNotEmpty()) {
            onPhoneChanged(uiState.value.phoneNumber)
        }
    }
}

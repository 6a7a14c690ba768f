package com.gardato.pro.presentation.features.password.models

/**
 * State of the SMS code screen: a request is running, and the typed code is complete.
 */
data class VerifyPhoneUiState(
    val isLoading: Boolean,
    val isValid: Boolean
)

package state

import app.domain.model.PromptedLocationDomainModel
import scanning.Analytics

/**
 * The location identification screen: loading while a code is checked, whether scanning is on,
 * the box-full notice, the method of the last entry, whether the last code was not found, and the
 * locations cached on the device.
 */
data class UiState(
    val isLoading: Boolean = false,
    val isScanEnabled: Boolean = true,
    val boxFull: Boolean = false,
    val method: Analytics = Analytics.QR_CODE,
    val codeError: Boolean = false,
    val locations: List<PromptedLocationDomainModel> = emptyList(),
)

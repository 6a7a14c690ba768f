package app.ui.navigation

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

/**
 * Retries travels alongside the args unchanged; no range is enforced here.
 */
data class OpenWithCode(
    val args: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavigationEvent()

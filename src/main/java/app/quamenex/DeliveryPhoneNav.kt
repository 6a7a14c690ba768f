/*
 * Packs two floats into one Long, shows the phone screen by passing view-model state into
 * PhoneScreenContent while two effects run against the same view model, and finds a NavController
 * by walking a chain of views. Both effects are keyed on the view-model instance, so they restart
 * only if that instance changes.
 */
package app.quamenex

import android.view.View
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import app.access.ScreenActionFunction
import delivery.addressee.EventHandlerReference
import delivery.addressee.ui.LaunchPhoneLambda
import delivery.addressee.ui.ObservePhoneLambda

// Packs the raw bits of both values into one Long, the first value in the high 32 bits.
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. The raw bits of any negative float become a
    // Long whose top 32 bits are all ones, and without the mask those ones would overwrite the
    // first value.
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

@Composable
fun PhoneScreen(
    phoneViewModel: DeliveryQuameNexViewModel = viewModel(),
    onBackAction: ScreenActionFunction,
    onContinueAction: () -> Unit,
    onPhoneChanged: EventHandlerReference,
    onSecuredAction: EventHandlerReference
) {
    val state by phoneViewModel.state.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // rememberUpdatedState lets the long-running effect read the current resources after
    // recomposition without restarting.
    val resources = rememberUpdatedState(context.resources)

    PhoneScreenContent(
        scaffoldState = scaffoldState,
        state = state,
        onBackAction = onBackAction,
        onPhoneChanged = phoneViewModel::onPhoneChanged,
        onDeliver = phoneViewModel::onDeliver,
        onContinueAction = onContinueAction
    )

    LaunchedEffect(phoneViewModel) {
        ObservePhoneLambda(phoneViewModel, scaffoldState, onPhoneChanged, onSecuredAction, resources)
    }
    LaunchedEffect(phoneViewModel) {
        LaunchPhoneLambda(phoneViewModel)
    }
}

fun findNavController(view: View): NavController {
    // The sequence starts at the view itself and ends when parentView yields null. The first
    // non-null NavController found is returned, and an exhausted chain throws.
    return generateSequence(view, NavControllerLookup.parentView)
        .mapNotNull(NavControllerLookup.viewNavController)
        .firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")
}

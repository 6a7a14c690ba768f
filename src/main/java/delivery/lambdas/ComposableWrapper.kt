/*
 * Re-runs one composable with two stored arguments and stored changed flags, and kind picks the
 * target. arg0 and arg1 are cast to that target's parameter types, so their order and types must
 * match kind or the cast throws. The changed value passed to invoke is never read, and each branch
 * derives its flags from changedFlags instead. Because the instance keeps everything else it
 * needs, it can be invoked again with only a composer.
 */
package delivery.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.A_2
import callbacks.CallbackLambda
import app.util4.ComposeUtils
import carriers.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import app.compose.interop.ComposeInterop
import components.CarrierComponents
import components.CarrierPairComponents
import composables.ComposableItem
import content.ContainerContent
import app.delivery.ui2.DeliveryUiUtils
import dimens.DimenResolver
import app.support.ViewFinder
import formevents.FormActions
import forms.FormState
import headers.HeaderModel
import app.ui.support.ComposeUiHelpers
import kotlin.jvm.internal.Lambda
import layouts.SpacedLayouts
import multicollection.ScreenState
import multiscreen.MultiCollectionScreen
import products.ProductState
import products.ProductUiModel
import scaffold.ScaffoldHelpers
import screens.ScreenHelpers
import shared.ComposeKey
import app.common.util.AppHelpers

class ComposableWrapper(
    val arg0: Any?,
    val arg1: Any?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Every branch except kind 1 sets bit 1 on changedFlags before calling
                // updateChangedFlags; for example, changedFlags = 0 becomes updateChangedFlags(1).
                val flags = updateChangedFlags(changedFlags or 1)
                val callback = arg1 as CallbackLambda
                MultiCollectionScreen.CrossfadeContent(arg0 as ScreenState, callback, composer, flags)
            }
            1 -> {
                // Here bit 1 is added after updateChangedFlags, so it is set in the result
                // whatever updateChangedFlags returns. arg1 is the value handed to the
                // ComposableLambda.
                val flags = updateChangedFlags(changedFlags) or 1
                (arg0 as ComposableLambda).invoke(arg1, composer, flags)
            }
            2 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                DimenResolver.taldeVelScreen(arg0 as String, arg1 as String, composer, flags)
            }
            // Same target as case 1 of DeliveryPagerContent, but the click lambda is supplied by
            // the caller and is not remembered here.
            3 -> DeliveryUiUtils.CollectionItem(arg0 as CollectionUiModel, arg1 as Function0<*>, composer, updateChangedFlags(changedFlags or 1))
            4 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ViewFinder.TitledIconHeader(arg0 as HeaderModel, arg1 as A_2, composer, flags)
            }
            5 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                val actions = arg1 as FormActions
                ScreenHelpers.PhoneLoginForm(arg0 as FormState, actions, composer, flags)
            }
            6 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                SpacedLayouts.SpacedContainer(arg0 as Modifier, arg1 as ContainerContent, composer, flags)
            }
            7 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // Kinds 7 and 8 take identical argument types but call different
                // ScaffoldWithContent functions, so kind alone decides which one runs.
                ComposeInterop.ScaffoldWithContent(arg0 as ComposableItem, arg1 as Modifier, composer, flags)
            }
            8 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ScaffoldHelpers.ScaffoldWithContent(arg0 as ComposableItem, arg1 as Modifier, composer, flags)
            }
            9 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ComposeUiHelpers.scaffoldWithScroll(arg0 as Function0<*>, arg1 as Function0<*>, composer, flags)
            }
            10 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ComposeUtils.ProductCard(arg0 as ProductUiModel, arg1 as Modifier, composer, flags)
            }
            11 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                DeliveryUiUtils.ErrorDialog(arg0 as ComposableItem, arg1 as Modifier, composer, flags)
            }
            12 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // The ComposableItem is arg1 here, with the ProductState first, which is the
                // reverse of kinds 7, 8 and 11.
                AppHelpers.ScaffoldWithContent(arg0 as ProductState, arg1 as ComposableItem, composer, flags)
            }
            13 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                CarrierComponents.CarrierItem(arg0 as ComposeKey, arg1 as CarrierUiModel, composer, flags)
            }
            else -> {
                // Every kind above 13, and any negative kind, lands here.
                val flags = updateChangedFlags(changedFlags or 1)
                CarrierPairComponents.CarrierPair(arg0 as CarrierUiModel, arg1 as CarrierUiModel, composer, flags)
            }
        }
    }
}

/*
 * Draws one part of the onboarding screen inside a Compose composer, picking the part by the fixed
 * type. Types 0 to 2 build a themed surface at the theme's elevation, wrapping a
 * SurfaceContentLambda in a composable created through ComposableLambdaFactory. Any other type
 * draws an icon button that calls onBack. Every branch first checks the changed mask so the
 * composer can skip work whose inputs are unchanged.
 */
package app.delivery.callbacks

import composables.ActionLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.interop.ComposeInterop
import app.holder.ComposerHandle
import app.holder.SlotMarkers
import collect.immutable.ComposableLambdaFactory
import icons.BackButtonContent
import kotlin.jvm.internal.Lambda
import material.ChipComponent
import material.ColorTheme
import material.IconButtonComposable

/**
 * Composable lambda for the onboarding screen. Types 0 to 2 draw a surface whose content is
 * a [SurfaceContentLambda] of the same type; any other type draws the back button.
 */
class OnboardingScreenLambda(
    val onBack: Function0<Unit>,
    val type: Int
) : Lambda<Unit>(2), Function2<ComposerHandle, Int, Unit> {

    override fun invoke(p1: ComposerHandle, changed: Int) {
        // The type is fixed at construction, so an instance always takes the same branch; types 0,
        // 1 and 2 differ only in the key given to ComposableLambdaFactory.create and the type
        // passed to SurfaceContentLambda.
        when (type) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2 && p1.isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    ChipComponent.surface(
                        null, ColorTheme.colors(p1).surface(), 0L, ComposeInterop.dimensions(p1).elevation, null,
                        ComposableLambdaFactory.create(-907531847, p1, SurfaceContentLambda(onBack, 0)),
                        p1, 196608, 21
                    )
                }
            }
            1 -> {
                // With changed = 6, 6 and 0xb is 2, so this pass may be skipped; with changed = 3
                // the test gives 3 and the surface is always redrawn.
                if ((changed and 0xb) == 2 && p1.isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    ChipComponent.surface(
                        null, ColorTheme.colors(p1).surface(), 0L, ComposeInterop.dimensions(p1).elevation, null,
                        ComposableLambdaFactory.create(-985245068, p1, SurfaceContentLambda(onBack, 1)),
                        p1, 196608, 21
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && p1.isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val elevation = ComposeInterop.dimensions(p1).elevation
                    ChipComponent.surface(
                        null, ColorTheme.colors(p1).surface(), 0L, elevation, null,
                        ComposableLambdaFactory.create(401266437, p1, SurfaceContentLambda(onBack, 2)),
                        p1, 196608, 21
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && p1.isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    // Modifier.testTag lets UI tests find the back button by this tag.
                    val modifier = Modifier.testTag("TestTagMultiCollectionOnBoardingBack")
                    // This group brackets the remembered slot; startGroup and endGroup must stay
                    // paired around the read and the update.
                    p1.startGroup(1683478122)
                    val function = onBack
                    val functionChanged = p1.changed(function)
                    // Reuse the remembered click handler unless onBack changed.
                    var remembered = p1.rememberedValue()
                    // On the first pass the slot holds SlotMarkers.EMPTY, so an ActionLambda
                    // wrapping onBack is created and stored; later passes get the same instance
                    // back.
                    if (functionChanged || remembered === SlotMarkers.EMPTY) {
                        remembered = ActionLambda(function, 13)
                        p1.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    p1.endGroup(false)
                    IconButtonComposable(onClick, modifier, false, null, BackButtonContent.LAMBDA, p1, 24624, 12)
                }
            }
        }
    }
}

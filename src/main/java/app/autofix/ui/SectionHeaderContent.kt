/*
 * Emits a section header as an outer layout node that holds a clickable row and, after it, content
 * handed to the animation package together with open. The row shows deliveryInfoSubSection and an
 * icon, and open picks the text's font weight and the icon's angle. Clicking the row runs a
 * remembered ToggleAction built from open and both callbacks. The row node is started and ended
 * inside the outer node, and the outer node is closed last, so the composer's node tree stays
 * balanced.
 */
package app.autofix.ui

import K.c0_2
import K.f0_2
import K.x_2
import W.J2_2
import W.k1_2
import W.r1_2
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.ToggleAction
import colors.AppColors
import content.SectionContentLambda
import helpers.LayoutHelpers
import images.ImageUtils
import app.ui2.UiHelpers

class SectionHeaderContent(
private val open: Boolean,
private val changeDeliveryOpen: Function0<Unit>,
private val deliveryInfoLowH: Function0<Unit>,
private val deliveryInfoSubSection: String,
private val composable: m0.b_2
) : Function2<Composer, Int, Unit> {
override fun invoke(composer: Composer, i: Int) {
// Masking with 0xb and getting 2 means the parent reported no changed inputs; the body is skipped
// only then and only while the composer is skipping.
if ((i and 0xb) != 2 || !composer.skipping) {
// Column holding the clickable header row and the animated content
val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(Modifier, 1f), 0f, UiHelpers.dimensions(composer).padding, 1)
val measure = x_2.a(K.l.c, q0.b_2.m, composer, 0)
val density = composer.currentCompositeKeyHash
val localMap = composer.currentCompositionLocalMap
val modifier2 = q0.a_2.d(composer, modifier)
val setter = P0.j_2.b
composer.startReusableNode()
if (composer.inserting) {
composer.createNode(setter)
} else {
composer.useNode()
}
val setMeasurePolicy = P0.j_2.e
e0.d_2.E(composer, measure, setMeasurePolicy)
val setLocalMap = P0.j_2.d
e0.d_2.E(composer, localMap, setLocalMap)
val property = P0.j_2.f
// The composite key hash is written on first insertion, or when the remembered one differs, so a
// reused node is not updated needlessly.
if (composer.inserting || composer.rememberedValue() != density) {
LayoutHelpers.updateCompositeKeyHash(density, composer, density, property)
}
val setModifier = P0.j_2.c
e0.d_2.E(composer, modifier2, setModifier)
val base = q0.b_2.k
composer.startReplaceableGroup(1575385661)
// The click action is rebuilt only when open or either callback changes, or on first composition;
// otherwise clickable keeps receiving the same lambda instance.
val changed = composer.changed(open) or composer.changed(changeDeliveryOpen) or composer.changed(deliveryInfoLowH)
var consumeSet = composer.rememberedValue()
if (changed || consumeSet === Composer.Empty) {
consumeSet = ToggleAction(2, changeDeliveryOpen, deliveryInfoLowH, open)
composer.updateRememberedValue(consumeSet)
}
val onClick = consumeSet as Function0<Unit>
composer.endReplaceableGroup()
// Header row
val delta = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(Modifier.clickable(onClick = onClick), 1f), UiHelpers.dimensions(composer).padding)
val rowMeasure = c0_2.a(K.l.a, base, composer, 48)
val density2 = composer.currentCompositeKeyHash
val localMap2 = composer.currentCompositionLocalMap
val modifier3 = q0.a_2.d(composer, delta)
composer.startReusableNode()
if (composer.inserting) {
composer.createNode(setter)
} else {
composer.useNode()
}
e0.d_2.E(composer, rowMeasure, setMeasurePolicy)
e0.d_2.E(composer, localMap2, setLocalMap)
if (composer.inserting || composer.rememberedValue() != density2) {
LayoutHelpers.updateCompositeKeyHash(density2, composer, density2, property)
}
e0.d_2.E(composer, modifier3, setModifier)
val textModifier = LayoutHelpers.weight(f0_2.a, Modifier, 1f)
val style = r1_2.c(composer).i
// Open sections use font weight J and closed ones use G; the same open flag also picks the icon
// angle below.
val fontWeight = if (open) d1.z_2.J else d1.z_2.G
val color = AppColors.textPrimary
J2_2.b(deliveryInfoSubSection, textModifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65496)
// The icon value is -90f when open and 90f when closed, a 180-degree difference between the two
// states.
val icon = if (open) -90f else 90f
k1_2.a(ImageUtils.painterResource(2131232175, composer), null, u0.k_2.e(Modifier, icon), color, composer, 56, 0)
composer.endNode()
androidx.compose.animation.a_2.b(
open,
null,
null,
null,
null,
m0.c_2.d(
576176890,
composer,
SectionContentLambda(composable, 2)
),
composer,
1572870
)
// This closes the outer node begun before the row; the row's own node was already closed after the
// icon.
composer.endNode()
} else {
composer.skipToGroupEnd()
}
}
}

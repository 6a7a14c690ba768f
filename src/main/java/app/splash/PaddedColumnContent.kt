/*
 * Fills the available space with the background color from ColorProvider, insets by the incoming
 * padding and shows a centered loading indicator. Invoke uses the changed flags to decide whether
 * to emit this again or skip.
 */
package app.splash

import K.r_2
import P0.j_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.indicator.Indicators
import app.theme.ColorProvider
import app.holder.d_2

class PaddedColumnContent() : Function3<PaddingValues, Composer, Int, Unit> {

    companion object {
        val instance = PaddedColumnContent()
    }

    override fun invoke(padding: PaddingValues, composer: Composer, param3: Int) {
        // Marks whether the padding changed when the caller left it undecided
        var dirty = param3
        // With param3 = 16, an unchanged padding makes dirty 18 and a changed one makes it 20.
        if ((param3 and 14) == 0)
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        // Dirty 18 masked by 91 stays 18 and may skip; dirty 20 leaves 16, so the content is
        // emitted again.
        if ((dirty and 91) != 18 || !composer.skipping) {
            // The replace group around the ColorProvider read is closed before the node starts.
            composer.startReplaceGroup(409871479)
            val colors = composer.consume(ColorProvider)
            composer.endReplaceGroup()
            // Background comes before padding, so the color also covers the padded margin.
            val modifier = Modifier
                .background(colors.background.one, RectangleShape)
                .padding(padding)
                .fillMaxSize()
            // Emits a box layout node holding a centered indicator
            val measurePolicy = r_2.e(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = q0.a_2.d(composer, modifier)
            val factory = j_2.b
            // A new node is created on first insertion and reused otherwise; endNode below closes
            // it.
            composer.startReusableNode()
            if (composer.inserting)
                composer.createNode(factory)
            else
                composer.useNode()
            d_2.E(composer, measurePolicy, j_2.e)
            d_2.E(composer, localMap, j_2.d)
            val setKeyHash = j_2.f
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composer.inserting || composer.rememberedValue() != keyHash)
                y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
            d_2.E(composer, materialized, j_2.c)
            // Emitted between the node start and endNode, so the indicator becomes that node's
            // child.
            Indicators.loadingIndicator(b_2.a.a(Modifier, Alignment.Center), 0L, null, 0, composer, 0, 14)
            composer.endNode()
        } else
            composer.skipToGroupEnd()
    }

}

/*
 * Draws a fixed header line in a lazy list: full width, top padding, body typography and the
 * primary content colour, with its text read from a string resource. It holds no data of its own,
 * so only the caller's changed flags decide whether it is redrawn.
 */
package app.availability

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.interop.ComposeInterop
import kotlin.jvm.internal.Lambda
import app.util2.AppUtils
import text.BasicTextFunctions
import app.theme.Dimens
import app.theme.ThemeKt

object HeaderTextItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The draw is skipped only when bit 16 is set, bits 1 and 64 are clear and the composer
        // allows skipping. For example, changed = 16 can skip, while changed = 17 always draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fullWidth = Modifier.fillMaxWidth()
            ComposeInterop.spacing(composer)
            val modifier = fullWidth.padding(top = Dimens.topPadding)
            val text = AppUtils.stringResource(2131952439, composer)
            val style = ThemeKt.typography(composer).body
            BasicTextFunctions.BasicText(
                text,
                modifier,
                ThemeKt.colors(composer).content.primary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65528
            )
        }
    }
}

/*
 * Draws a white back-arrow icon with no content description, shared through the single instance.
 */
package app.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.gardato.pro.R
import androidx.compose.ui.graphics.Color

class ButtonIconContent() : Function2<Composer, Int, Unit> {

    companion object {
        val instance = ButtonIconContent()
    }

    /**
     * With param2 = 2 and a skipping composer the icon is skipped; param2 = 3 gives 3 and 11 = 3,
     * so the icon is drawn.
     */
    override fun invoke(composer:Composer, param2: Int) {
        // Skips only when nothing changed and the composer allows skipping
        if ((param2 and 11) != 2 || !composer.skipping)
            (@Composable { Icon(painterResource(R.drawable.ic_arrow_back), null, tint = Color.White) } as (Composer, Int) -> Unit)(composer, 0)
        else
            composer.skipToGroupEnd()
    }

}

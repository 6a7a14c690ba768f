/*
 * Holds two fixed composable bodies selected by id. Id 0 draws a back-arrow icon with a null
 * content description, so it carries no accessibility label. Any other id draws an underlined
 * section title. Each body first checks whether the composer may skip the group. The companion
 * exposes the two shared instances, CONTENT for id 0 and TITLE for id 1, so callers reuse them.
 */
package app.callbacks2


import com.gardato.pro.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as J2_2
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.Composer

class ScreenComposableLambda(
    private val id: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // changed and 0xb keeps bits 0, 1 and 3, and the body skips only when that equals
                // 2 and the composer reports skipping. For example, changed 2 or 6 gives 2 and may
                // skip, while changed 3 gives 3 and always composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Text comes from a string resource and its style from the theme's typography.
                    (@Composable {
                        val text = stringResource(R.string.screen_section_title)
                        // copy keeps every other subtitle2 setting and only adds the underline.
                        val style = MaterialTheme.typography.subtitle2.copy(textDecoration = TextDecoration.Underline)
                        // Padding applies to the vertical axis; the horizontal one keeps its default.
                        J2_2(text, Modifier.padding(vertical = dimensionResource(R.dimen.spacing_medium)), style = style)
                    } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CONTENT = ScreenComposableLambda(0)

        @JvmField
        val TITLE = ScreenComposableLambda(1)
    }
}

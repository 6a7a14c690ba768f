package app.compose

import W.J2_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util6.CommonHelpers
import app.strings.StringResource
import com.gardato.pro.R

class ColoredButtonContent(private val id: Int) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Shared instances, one per id. OK_ALTERNATE shows the same ok label as OK because id 3 takes
     * the else branch.
     */
    companion object {
        val OK = ColoredButtonContent(0)
        val CANCEL = ColoredButtonContent(1)
        val LOGIN_TROUBLE = ColoredButtonContent(2)
        val OK_ALTERNATE = ColoredButtonContent(3)
    }

    override fun invoke(scope: RowScope, composer: Composer, param3: Int) {
        // Skips only when nothing changed and the composer allows skipping
        if ((param3 and 81) != 16 || !composer.skipping)
            when (id) {
                0 -> J2_2.b(
                    StringResource.get(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                1 -> J2_2.b(
                    StringResource.get(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // Only the login trouble label gets horizontal padding, sized from the spacing_2
                // dimension.
                2 -> J2_2.b(
                    StringResource.get(R.string.login_trouble, composer),
                    Modifier.padding(horizontal = CommonHelpers.dimension(R.dimen.spacing_2, composer)),
                    0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                else -> J2_2.b(
                    StringResource.get(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
        else
            composer.skipToGroupEnd()
    }

}

package app.compose

import W.k1_2
import androidx.compose.runtime.Composer
import app.drawables.PainterResource
import com.gardato.pro.R
import x0.v_2

class ButtonIconContent() : Function2<Composer, Int, Unit> {

    companion object {
        /**
         * Single shared instance, which works because the class holds no state.
         */
        val instance = ButtonIconContent()
    }

    override fun invoke(composer:Composer, param2: Int) {
        // Skips only when nothing changed and the composer allows skipping
        if ((param2 and 11) != 2 || !composer.skipping)
            k1_2.a(PainterResource.get(R.drawable.ic_arrow_back, composer), null, null, v_2.c, composer, 3128, 4)
        else
            composer.skipToGroupEnd()
    }

}

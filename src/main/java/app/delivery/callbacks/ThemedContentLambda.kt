package app.delivery.callbacks

import J4.f_2
import W.k1_2
import app.holder.o_2

/**
 * A singleton object, so every caller shares this one stateless instance.
 */
object ThemedContentLambda : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.L()
        } else {
            k1_2.b(f_2.t(), 0L, composer, 48, 12)
        }
    }
}

/*
 * Builds an OpenLockDirections from the six invoke arguments and hands it, with
 * th.b_2.q(fragment), to yc.l0_2.M.
 */
package app.delivery.nav

import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment

internal class OpenLockNavigateAction constructor(
    private val fragment: OpenLock1Fragment,
    ){

    /**
     * fourth is the only string that cannot be null.
     */
    operator fun invoke(
        first: String?,
        enabled: Boolean,
        second: String?,
        third: String?,
        fourth: String,
        fifth: String?
    ) {
        // Directions take the arguments in a different order than received
        yc.l0_2.M(th.b_2.q(fragment), OpenLockDirections(first, fifth, fourth, third, second, enabled))
    }
}

/*
 * Orders objects in one of four ways picked by kind: MaterialButtons inside a toggle group, two
 * chained modes with n_2 tie-breaks, or Files by a FileOrderKey. Kinds 1 and 2 first ask target to
 * compare and only read their own fields on a tie, so comparators can be stacked. The secondary
 * constructor builds kind 1. The type of target must match kind, or the casts throw
 * ClassCastException.
 */
package app.ui.toggle

import P0.I_2
import W0.n_2
import a.a_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import files.FileOrderKey
import java.io.File

class ViewOrderComparator(
    val target: Any?,
    val kind: Int,
) : Comparator<Any?> {

    constructor(target: Comparator<Any?>) : this(target, 1)

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val b1 = o1 as MaterialButton
                val b2 = o2 as MaterialButton
                // Buttons are ordered by N first, then by pressed state with unpressed (false)
                // before pressed (true), then by child index in the group.
                var result = b1.N.compareTo(b2.N)
                if (result == 0) {
                    result = b1.isPressed.compareTo(b2.isPressed)
                    if (result == 0) {
                        // Last tie-break: position of the buttons inside the group
                        val group = target as MaterialButtonToggleGroup
                        result = group.indexOfChild(b1).compareTo(group.indexOfChild(b2))
                    }
                }
                result
            }
            1 -> {
                val comparator = target as Comparator<Any?>
                var result = comparator.compare(o1, o2)
                if (result == 0) {
                    val t1 = (o1 as n_2).c
                    val t2 = (o2 as n_2).c
                    result = I_2.k0.compare(t1, t2)
                }
                result
            }
            2 -> {
                val comparator = target as ViewOrderComparator
                var result = comparator.compare(o1, o2)
                if (result == 0) {
                    result = a_2.o((o1 as n_2).g, (o2 as n_2).g)
                }
                result
            }
            else -> {
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands in this File branch.
                val first = o1 as File
                val key = target as FileOrderKey
                val firstOrder = FileOrderKey.orderOf(key, first)
                val second = o2 as File
                a_2.o(firstOrder, FileOrderKey.orderOf(key, second))
            }
        }
    }
}

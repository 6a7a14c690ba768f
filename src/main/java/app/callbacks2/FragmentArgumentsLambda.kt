/*
 * Supplies a value from a ParcelIdentificationFragment: id 0 returns its arguments Bundle,
 * throwing IllegalStateException when that is null, and any other id returns the fragment itself.
 */
package app.callbacks2

import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment

class FragmentArgumentsLambda(
    private val instance: ParcelIdentificationFragment,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                return instance.arguments ?: throw IllegalStateException("Fragment ${instance} has null arguments")
            }
            else -> {
                return instance
            }
        }
    }
}

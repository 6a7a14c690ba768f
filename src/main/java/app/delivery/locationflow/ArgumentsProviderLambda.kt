package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment

/**
 * Mode 0 yields the fragment's arguments; any other mode yields the fragment itself.
 */
class ArgumentsProviderLambda(
    private val fragment: LocationIdentificationControlLetterFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Null arguments throw IllegalStateException instead of returning null, because the
            // result type is non-null Any.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}

/*
 * Decides, for each connection result, whether AccessDoorInitLambda's connection flow repeats.
 */
package app.access

import kotlinx.coroutines.flow.FlowCollector

object RepeatWhenPredicate : (FlowCollector<*>, B4.w_2, Long) -> Boolean {
    // Repeats after a failed connection; throws once the attempt count reaches 2.
    override fun invoke(
        collector: FlowCollector<*>,
        connectionResult: B4.w_2,
        attempt: Long
    ): Boolean {
        connectionResult.toString()
        g2.q_2.k(arrayOf<Any>())
        return when (connectionResult) {
            // Result a stops the repetition whatever the attempt count is.
            B4.v_2.a -> false
            B4.v_2.b -> {
                // Worked case for result b: attempts 0 and 1 return true, and attempt 2 throws
                // ConnectionTimeoutException instead of asking for another round.
                if (attempt >= 2L) {
                    throw ConnectionTimeoutException()
                }
                true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

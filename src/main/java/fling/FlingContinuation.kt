package fling

/** Asked after each frame of a fling, with the velocity left, whether the fling goes on. */
fun interface FlingContinuation {
    fun shouldContinue(velocity: Float): Boolean
}

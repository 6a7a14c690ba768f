package fling

/** Told the distance the scroll took in each frame of a fling. */
fun interface FlingProgress {
    fun onScrolled(consumed: Float)
}

package app.dispatch

import androidx.compose.ui.unit.Density

/** Fling physics input: the scroll friction and the density that scales it to pixels. */
class DecayCalculator(val friction: Float, val density: Density)

package app.coroutines

import B.A0_2

object SpringDefaults {
    /**
     * A read-only map; a key with no entry gives null on lookup.
     */
    @JvmField
    val defaultSpecs = mapOf(
        A0_2.b to 1.0f,
        A0_2.h to 1.0f,
        A0_2.g to 1.0f,
        A0_2.a to 0.01f,
        A0_2.i to 0.5f,
        A0_2.e to 0.5f,
        A0_2.f to 0.5f,
        A0_2.c to 0.1f,
        A0_2.d to 0.1f
    )
}

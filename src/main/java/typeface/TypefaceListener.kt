package typeface

import android.graphics.Typeface

/** Told a typeface that finished loading. */
interface TypefaceListener {
    fun applyTypeface(param1: Typeface?)
}

package text

import android.graphics.Typeface

/** A text holder that takes a loaded typeface and redraws. */
interface TypefaceTarget {
    /** Takes [typeface]; true when that changed what is shown. */
    fun updateTypeface(typeface: Typeface?): Boolean

    fun invalidate(requestLayout: Boolean)
}

/*
 * A ConstraintLayout that inflates a single-digit layout and shows whatever string setDigit
 * receives in its TextView, which is found once through the view cache.
 */
package com.gardato.uicomponents.lava.code

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardato.uicomponents.R

class OpenDigitView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.component_opendigit, this, true)
    }

    /**
     * No check is made on length, so any string, empty included, is shown as given.
     */
    fun setDigit(digit: String) {
        (findCachedView(R.id.tv_opendigit_digit) as TextView).text = digit
    }
}

/*
 * A RelativeLayout that inflates a text-only button layout, sets its TextView from the first XML
 * attribute and tints its progress bar with the text's current color; setText and setUnderline
 * change those children later through the view cache.
 */
package com.gardato.uicomponents.lava.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardato.uicomponents.R
import app.common.util.AppHelpers

class TextualButtonView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_textualbutton, this, true)
        // Passing 0 for both default style arguments means only attrs and the theme supply values;
        // recycle runs in finally even if reading throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextualButtonView,
            0,
            0).apply {
            try {
                (findCachedView(R.id.tv_textual) as TextView).text = getString(0)
            } finally {
                recycle()
            }
        }
        AppHelpers.tintProgressBar((findCachedView(R.id.pb_textual) as ProgressBar), (findCachedView(R.id.tv_textual) as TextView).currentTextColor)
    }

    fun setText(text: String){
        (findCachedView(R.id.tv_textual) as TextView).text = text
    }

    fun setUnderline(visible: Boolean){
        if(visible){
            // INVISIBLE rather than GONE keeps the underline's space, so hiding it does not shift
            // the layout; !! throws if the id is missing.
            findCachedView(R.id.v_textual_underline)!!.visibility = View.VISIBLE
        }else{
            findCachedView(R.id.v_textual_underline)!!.visibility = View.INVISIBLE
        }
    }
}

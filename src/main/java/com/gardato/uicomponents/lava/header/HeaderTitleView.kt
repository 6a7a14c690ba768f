/*
 * A ConstraintLayout header that inflates a layout with left and right image buttons, two possible
 * title TextViews and a text button, then configures them from XML attributes. Whether attribute 2
 * holds button text decides which title view is used and whether the text button is shown, and
 * titleView remembers that choice for setText. The listener setters attach caller lambdas to the
 * buttons through ActionClickListener.
 */
package com.gardato.uicomponents.lava.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.ActionClickListener
import com.gardato.uicomponents.R

class HeaderTitleView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Null until init runs, and stays null if the chosen title view is not in the layout; setText
     * then does nothing.
     */
    private var titleView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_header_title, this, true)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderTitleView,
            DEFAULT_FLAG,
            DEFAULT_FLAG).apply {
            try {
                (findCachedView(R.id.ib_left) as ImageButton).apply {
                    // Indices 0 and 1 are the left and right icons; a missing attribute leaves the
                    // layout's own image in place.
                    val leftImage = getDrawable(0)
                    if (leftImage != null) {
                        setImageDrawable(leftImage)
                    }
                }
                (findCachedView(R.id.ib_right) as ImageButton).apply {
                    val rightImage = getDrawable(1)
                    if (rightImage != null) {
                        setImageDrawable(rightImage)
                    }
                }
                // With button text, the title at index 3 goes to tv_header_button_title and the
                // button shows the text; without it, the title goes to tv_header_title and the
                // button is set to GONE.
                val buttonText = getString(2)
                if (buttonText != null) {
                    titleView = (findCachedView(R.id.tv_header_button_title) as TextView?)?.apply {
                        text = getString(3)
                    }
                    (findCachedView(R.id.cmp_header_button) as Button).apply {
                        text = buttonText
                    }
                } else {
                    titleView = (findCachedView(R.id.tv_header_title) as TextView?)?.apply {
                        text = getString(3)
                    }
                    (findCachedView(R.id.cmp_header_button) as Button).apply {
                        if (this.visibility == View.VISIBLE) {
                            this.visibility = View.GONE
                        }
                    }

                }
            } finally {
                recycle()
            }
        }
    }

    fun setLeftButtonListener(onClickLeftButton: () -> Unit) {
        (findCachedView(R.id.ib_left) as ImageButton).apply {
            setOnClickListener(ActionClickListener(onClickLeftButton, 0))
        }
    }

    /**
     * The same lambda serves both the text button and the right image button, each with its own
     * ActionClickListener number, so either control triggers it.
     */
    fun setRightButtonListener(onClickRightButton: () -> Unit) {
        (findCachedView(R.id.cmp_header_button) as Button).apply {
            setOnClickListener(ActionClickListener(onClickRightButton, 1))
        }
        (findCachedView(R.id.ib_right) as ImageButton).apply {
            setOnClickListener(ActionClickListener(onClickRightButton, 2))
        }
    }

    fun setText(text: String){
        titleView?.text = text
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

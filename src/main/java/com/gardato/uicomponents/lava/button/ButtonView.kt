/*
 * A ConstraintLayout that inflates a button layout, fills the inner Button from XML attributes,
 * and forwards text changes and click listeners to that Button. Child views are reached through
 * findCachedView, so each lookup after the first reuses the stored view.
 */
package com.gardato.uicomponents.lava.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardato.uicomponents.R
import app.common.util.AppHelpers
import app.presentation.user.ClickDispatcher
import styles.Styleables

class ButtonView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * getOrPut treats a stored null as absent, so an id with no matching child is searched again
     * on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    private var text: String? = null
    var highlighted: Boolean = false
        private set

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_button, this, true)
        context.theme.obtainStyledAttributes(
            attrs,
            Styleables.ButtonView,
            DEFAULT_FLAG,
            DEFAULT_FLAG).apply {
            try {
                // Index 2 holds the label, which is also kept in text so setText and the XML value
                // share one field.
                text = getString(2)
                (findCachedView(R.id.bt_button_view) as Button).text = text
                // Index 1 defaults to true, so the button stays enabled unless XML sets this
                // attribute to false.
                if (!getBoolean(1, true)) {
                    (findCachedView(R.id.bt_button_view) as Button).apply {
                        if (isEnabled)
                            isEnabled = false
                    }
                }
                highlighted = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
        // Runs after the label is set and tints the progress bar with the Button's default text
        // color.
        AppHelpers.tintProgressBar((findCachedView(R.id.pb_button_view) as ProgressBar), (findCachedView(R.id.bt_button_view) as Button).textColors.defaultColor)
    }

    /**
     * The listener goes to the inner Button, wrapped in a ClickDispatcher together with this view;
     * the layout itself gets no listener.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        (findCachedView(R.id.bt_button_view) as Button).setOnClickListener(ClickDispatcher(4, this, onClickListener))
    }

    fun setText(text: String){
        this.text = text
        (findCachedView(R.id.bt_button_view) as Button).text = text
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

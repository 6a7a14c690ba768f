/*
 * A FrameLayout row that inflates the option-item layout, checks that its icon, description, title
 * and divider children exist, and wraps the two text views in a TwoTextBinding. When XML
 * attributes are given, it copies two styleable strings into the title and description. The title
 * and description properties read through the binding, so they only work once init has set it. A
 * layout missing a required child fails construction with a NullPointerException.
 */
package com.gardato.pro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardato.pro.R
import ui.binding.TwoTextBinding
import androidx.viewbinding.ViewBindings

class OptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context, attrs, 0) {

    private val binding: TwoTextBinding

    init {
        // Inflated without attaching, so the call returns the inflated root itself rather than
        // this frame; addView then makes that root the frame's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_option_item, this, false)
        addView(view)

        // Every child the layout needs must be present; the first missing one is reported.
        var missingId = R.id.ivOptionIcon
        var created: TwoTextBinding? = null
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivOptionIcon) != null) {
            missingId = R.id.tvOptionDescription
            val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvOptionDescription)
            if (tvDescription != null) {
                missingId = R.id.tvOptionTitle
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvOptionTitle)
                if (tvTitle != null) {
                    missingId = R.id.optionDivider
                    // The divider is only checked for presence; it is not kept in the binding.
                    if (ViewBindings.findChildViewById<View>(view, R.id.optionDivider) != null) {
                        // The inflated root has to be a ConstraintLayout.
                        view as ConstraintLayout
                        created = TwoTextBinding(view, tvDescription, tvTitle)
                    }
                }
            }
        }
        // missingId holds the last id tried, so a layout with the icon but no description reports
        // tvOptionDescription's resource name.
        binding = created ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.OptionItemView, 0, 0)
            try {
                // Styleable index 1 fills the title and index 0 the description; an unset
                // attribute gives null, which leaves that text empty.
                tvTitle.text = typedArray.getString(1)
                tvDescription.text = typedArray.getString(0)
            } finally {
                // Recycled in finally, so the TypedArray is released even if setting the text
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * The title is the binding's secondText and the description its firstText, matching the
     * argument order given to TwoTextBinding above. These getters have no backing field, so init
     * can use them even though they are declared after it.
     */
    private val tvTitle: TextView
        get() = binding.secondText
    private val tvDescription: TextView
        get() = binding.firstText
}

/*
 * A ConstraintLayout settings row with a title, an optional description, a switch and a progress
 * bar, all inflated from view_preference into this view and held in a SettingsScreenBinding.
 * Construction reads the title and description from XML attributes and applies horizontal padding.
 * Callers drive the row through setChecked, setLoading and setOnCheckedChangeListener.
 * setOnCheckedChangeListener only stores the listener, which reaches the switch on the next
 * setChecked call, so it has to be set first.
 */
package com.gardato.pro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardato.pro.R
import ui.binding.SettingsScreenBinding
import listeners.CheckedChangeListener
import androidx.viewbinding.ViewBindings

class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    private var checkedListener: CheckedChangeListener? = null
    private val binding: SettingsScreenBinding

    init {
        // Inflated with this as the attached root, so the children are looked up under this view
        // and the binding's root is this view itself.
        LayoutInflater.from(context).inflate(R.layout.view_preference, this)

        // Every child the layout needs must be present; the first missing one is reported.
        var missingId = R.id.pbPreference
        var created: SettingsScreenBinding? = null
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.pbPreference)
        if (progressBar != null) {
            missingId = R.id.switchPreference
            val switch = ViewBindings.findChildViewById<SwitchCompat>(this, R.id.switchPreference)
            if (switch != null) {
                missingId = R.id.tvPreferenceTitle
                val textView = ViewBindings.findChildViewById<TextView>(this, R.id.tvPreferenceTitle)
                if (textView != null) {
                    missingId = R.id.tvPreferenceDescription
                    val textView1 = ViewBindings.findChildViewById<TextView>(this, R.id.tvPreferenceDescription)
                    if (textView1 != null) {
                        created = SettingsScreenBinding(this, progressBar, switch, textView, textView1)
                    }
                }
            }
        }
        // Reports the first missing child; for example, tvPreferenceTitle when the progress bar
        // and switch exist but the title does not.
        binding = created ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId))

        // Only left and right padding are set, both to the activity horizontal margin; top and
        // bottom padding are zero.
        setPadding(resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), ZERO,
            resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), ZERO)

        context.obtainStyledAttributes(attrs, R.styleable.PreferenceView).apply {
            // Index 1 is the title. Index 0 is the description, shown only when it is set and
            // non-empty; otherwise the description view keeps the visibility the layout gives it.
            tvName.text = getText(1)
            getText(0)?.let { description ->
                if (description.isNotEmpty()) {
                    tvDescription.apply {
                        text = description
                        visibility = VISIBLE
                    }
                }
            }
            recycle()
        }
    }

    fun setChecked(checked: Boolean) {
        swPreference.apply {
            // Detaching first keeps this programmatic change from reaching the callback.
            // Reinstalling afterwards is also how a listener stored by setOnCheckedChangeListener
            // first gets onto the switch.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(checkedListener)
            visibility = VISIBLE
        }
    }

    fun setLoading(isLoading: Boolean) {
        // While loading, the progress bar shows and the switch becomes INVISIBLE, keeping its
        // space so the row does not shift. Otherwise the progress bar is GONE and the switch is
        // visible, even if setChecked was never called.
        pbProgress.visibility = if (isLoading) VISIBLE else GONE
        swPreference.visibility = if (isLoading) INVISIBLE else VISIBLE
    }

    fun setOnCheckedChangeListener(listener: (isChecked: Boolean) -> (Unit)) {
        // Wraps the lambda and stores it; nothing is attached to the switch until setChecked runs.
        checkedListener = CheckedChangeListener(listener, 1)
    }

    private val tvName: TextView get() = binding.titleText
    private val swPreference: SwitchCompat get() = binding.switchControl
    private val pbProgress: ProgressBar get() = binding.progressBar
    private val tvDescription: TextView get() = binding.subtitleText

    companion object {
        const val ZERO: Int = 0
    }

}

package listeners

import android.widget.CompoundButton

/**
 * Hands a switch's new checked state to [listener], a (Boolean) -> Unit; [kind] is the form the
 * caller wraps it in.
 */
class CheckedChangeListener(
    private val listener: (Boolean) -> Unit,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener(isChecked)
    }
}

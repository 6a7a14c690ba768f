/*
 * Restart lambda for toggleSection: it stores three Boolean flags, a one-argument callback and
 * changed bits, and replays that call whenever Compose invokes it with a composer.
 */
package app.autofix.ui

import alignments.toggleSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes toggleSection with the stored arguments.
class SectionToggleContent(
    private val isChecked: Boolean,
    private val label: Boolean,
    private val onCheckedChange: Boolean,
    private val enabled: kotlin.jvm.functions.Function1<*, *>,
    private val changedFlags: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    
    override fun invoke(composer: Composer, arguments: Int) {
        // Setting the lowest bit forces toggleSection to recompose rather than skip; the incoming
        // arguments value is ignored.
        val updatedChangedFlags = updateChangedFlags(changedFlags or 1)
        val fn = enabled
        toggleSection(
            isChecked,
            label,
            onCheckedChange,
            fn as kotlin.jvm.functions.Function1<Boolean, Unit>,
            composer,
            updatedChangedFlags
        )
    }
}

/*
 * Restart lambda for sectionContent: it stores two Boolean flags, a callback and changed bits, and
 * replays that call whenever Compose invokes it with a composer.
 */
package app.autofix.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import sections.sectionContent

// Recomposes sectionContent with the stored arguments.
class SectionComposableContent(
    private val button:Boolean,
    private val content2: Boolean,
    private val content: kotlin.jvm.functions.Function1<*, *>,
    private val expand: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    
    override fun invoke(composer: Composer, arguments: Int) {
        // Setting the lowest bit forces the replayed call to recompose instead of skipping; the
        // incoming arguments value is ignored.
        val updatedChangedFlags = updateChangedFlags(expand or 1)
        val fn = content
        sectionContent(button, content2, fn as kotlin.jvm.functions.Function1<Boolean, Unit>, composer, updatedChangedFlags)
    }
}

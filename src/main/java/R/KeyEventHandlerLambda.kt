/*
 * Builds a Compose modifier that routes key events to a KeyEventProcessor. invoke opens a composer
 * group and reads or creates a remembered KeyInputTracker and KeyEventBuffer. It then builds a
 * processor from these and the constructor values and wraps that processor's process function with
 * a_2.a. The remembered slots are read in a fixed order, and the group is closed with end(false)
 * before returning.
 */
package R

import androidx.compose.ui.input.key.a_2
import editing.DensityScope
import editing.FocusManagerRef
import app.holder.Composer
import runtime.ComposerConstants
import selection.KeyInputState
import selection.KeyInputTracker
import ui.Modifier

class KeyEventHandlerLambda(
    val owner: KeyInputOwner,
    val inputState: KeyInputState,
    val densityScope: DensityScope,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val focusManager: FocusManagerRef,
    val config: KeyHandlerConfig,
    val callbacks: KeyCallbacks,
    val mode: Int,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {
        composer.startGroup(851809892)
        // The tracker and the buffer are remembered across recompositions.
        var trackerValue = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (trackerValue === empty) {
            trackerValue = KeyInputTracker()
            composer.updateRememberedValue(trackerValue)
        }
        val tracker = trackerValue as KeyInputTracker
        var bufferValue = composer.rememberedValue()
        if (bufferValue === empty) {
            bufferValue = KeyEventBuffer()
            composer.updateRememberedValue(bufferValue)
        }
        val buffer = bufferValue as KeyEventBuffer
        // A new processor is built on every invocation, but it shares the remembered tracker and
        // buffer, so key state survives recomposition.
        val processor = KeyEventProcessor(
            owner, inputState, densityScope, firstFlag, secondFlag, tracker, focusManager, config, buffer, callbacks, mode,
        )
        // The key handler is recreated only when the processor changes.
        val processorChanged = composer.changed(processor)
        var handler = composer.rememberedValue()
        // When changed reports the processor as equal and a handler exists, the earlier process
        // reference is reused.
        if (processorChanged || handler === empty) {
            handler = processor::process
            composer.updateRememberedValue(handler)
        }
        @Suppress("UNCHECKED_CAST")
        val result = a_2.a(handler as Function1<Any?, Boolean>)
        composer.end(false)
        return result
    }
}

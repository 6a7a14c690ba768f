/*
 * Flow collector that casts each emitted value to the type its kind expects and then broadcasts on
 * the root logger; two shared instances cover both kinds.
 */
package app.access

import app.delivery.state.ByteFormatAction
import app.logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

// kind 0 collects byte arrays, any other kind collects strings
class AccessResultCollector(private val kind: Int) : FlowCollector<Any?> {
	companion object {
		val BYTES = AccessResultCollector(0)
		val STRING = AccessResultCollector(1)
	}

	override suspend fun emit(value: Any?) {
		when(kind) {
			0 -> {
				// A value of another type, or null here, makes the cast throw and fails the
				// collection.
				val bytes = value as ByteArray
				bytes.joinToString("", transform = ByteFormatAction.hexFormatter).uppercase()
				Logger2.root.broadcastEveryTarget()
			}
			else -> {
				value as String?
				Logger2.root.broadcastEveryTarget()
			}
		}
	}
}

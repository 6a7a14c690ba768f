/*
 * Loads a composition through DeliveryUiUtils.preloadFontAssets and installs it into a shared
 * holder, retrying after each failure for as long as onRetry agrees. The loop stops when the
 * holder is disposed, when a load succeeds, or when onRetry returns false. If the holder never got
 * composed, the last error is passed to its fail method.
 */
package app.retry

import Ah.j_2
import Ah.m_2
import Dh.CoroutineScope
import android.content.Context
import app.delivery.ui2.DeliveryUiUtils
import app.holder.a0_2

class RetryLoop(private val onRetry: suspend (Int, Throwable) -> Boolean, private val context: Context, private val config: LoaderConfig, private val path: String?, private val tag: String?, private val extension: String, private val name: String, private val stateHolder: a0_2<CompositionHolder>) {
	suspend fun run (scope: CoroutineScope) {
		var throwable = null as Throwable?
		var attemptCount = 0
		while (true) {
			if (stateHolder.value.disposed.value) {
				break
			}
			// attemptCount is still zero on the first pass, so onRetry is only asked after a
			// failure. The catch block sets throwable whenever it raises the count, so the !!
			// cannot see null.
			if (attemptCount != 0) {
				val shouldRetry = onRetry.invoke(Integer.valueOf(attemptCount), throwable!!)
				if (!shouldRetry) {
					break
				}
			}
			try {
				// If path is non-null and m_2.p0 reports false, path is kept and gets a trailing
				// "/" when m_2.h0 reports false. Otherwise the directory is null. tag is handled
				// the same way.
				val sanitizedDirectory = if (path != null && !m_2.p0(path)) {
					if (!m_2.h0('/', path)) "$path/" else path
				} else {
					null
				}
				val sanitizedDirectory2 = if (tag != null && !m_2.p0(tag)) {
					if (!m_2.h0('/', tag)) "$tag/" else tag
				} else {
					null
				}
				val sanitizedExtension = if (!m_2.p0(extension) && !j_2.e0(extension, ".", false)) {
					".$extension"
				} else {
					extension
				}
				val composition = DeliveryUiUtils.preloadFontAssets(context, config, sanitizedDirectory, sanitizedDirectory2, sanitizedExtension, name)
				val holder = this.stateHolder.value
				// The composed check and both writes share the holder's lock, so a composition is
				// only stored and shown while the holder is not yet composed.
				synchronized(holder) {
					if (!holder.composed.value) {
						holder.composition.value = composition
						holder.host.setContent(composition)
					}
				}
				break
			} catch (error: Throwable) {
				++attemptCount
				throwable = error
			}
		}
		// Failure is reported only when no composition took hold, using the most recent error.
		if (!stateHolder.value.composed.value && throwable != null) {
			stateHolder.value.fail(throwable)
		}
	}
}

package app.ui.lifecycle

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.util6.CommonHelpers
import kotlin.jvm.internal.Ref

/**
 * Once the view is attached, binds it to its view tree lifecycle and stores the result in [resultRef].
 */
class LifecycleAttachListener(
	val owner: HostView,
	val resultRef: Ref.ObjectRef<Any?>
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(view: View) {
		val owner = this.owner
		// Attaching without a lifecycle owner on the view tree throws instead of skipping the
		// binding.
		val lifecycleOwner = owner.findViewTreeLifecycleOwner()
			?: CommonHelpers.throwIllegalState("View tree for $owner has no ViewTreeLifecycleOwner")
		resultRef.element = LifecycleBinding.install(owner, lifecycleOwner.lifecycle)
		// Removing itself means the binding is installed only once, even if the view is attached
		// again later.
		owner.removeOnAttachStateChangeListener(this)
	}

	override fun onViewDetachedFromWindow(view: View) {
	}
}

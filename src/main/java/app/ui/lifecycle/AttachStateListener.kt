/*
 * Wraps one of several targets behind a single attach-state listener whose kind decides what
 * happens on attach and detach. Kind 0 registers the watcher's accessibility and touch-exploration
 * listeners on attach, and on detach removes them along with a pending callback. Kind 3 does the
 * same for an exploration listener, and kind 4 adds a draw listener once. On detach, kind 1 may
 * release a node, kind 2 cancels a job, and kind 5 and any unlisted kind remove a global layout
 * listener; kinds 2, 4, 5 and unlisted kinds also unregister this listener.
 */
package app.ui.lifecycle

import android.view.View
import app.accessibility.ExplorationListener
import app.draw.DrawListener
import app.jobs.LaunchedJob
import adapters.LayoutListenerHolder
import app.layoutwatch.SecondLayoutListenerHolder
import app.sequence.TouchHost
import app.viewcompat.KeyEventDispatcher
import app.viewcompat.ParentFilter
import app.widget.AccessibleView

class AttachStateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val watcher = target as AccessibilityWatcher
                val manager = watcher.accessibilityManager
                manager.addAccessibilityStateChangeListener(watcher.accessibilityStateListener)
                manager.addTouchExplorationStateChangeListener(watcher.touchExplorationListener)
            }
            3 -> {
                val accessibleView = target as AccessibleView
                // If either nullable field is null, the call ends without registering anything.
                val holder = accessibleView.explorationHandler ?: return
                val manager = accessibleView.accessibilityManager ?: return
                val viewCache = KeyEventDispatcher.viewCache
                if (accessibleView.isAttachedToWindow) {
                    manager.addTouchExplorationStateChangeListener(ExplorationListener(holder))
                }
            }
            4 -> {
                view.viewTreeObserver.addOnDrawListener(target as DrawListener)
                // Removing itself right after the first attach makes the draw listener a one-time
                // registration; kind 4's detach path also removes it if detach comes first.
                view.removeOnAttachStateChangeListener(this)
            }
            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val watcher = target as AccessibilityWatcher
                // The pending callback is dropped first, so it does not run after the view has
                // left the window.
                watcher.handler.removeCallbacks(watcher.pendingCallback)
                val manager = watcher.accessibilityManager
                manager.removeAccessibilityStateChangeListener(watcher.accessibilityStateListener)
                manager.removeTouchExplorationStateChangeListener(watcher.touchExplorationListener)
            }
            1 -> releaseUnlessParentFlagged(view)
            2 -> {
                // Unregistering before cancelling means the job is cancelled on the first detach
                // only.
                view.removeOnAttachStateChangeListener(this)
                (target as LaunchedJob).cancel(null)
            }
            3 -> {
                val accessibleView = target as AccessibleView
                val holder = accessibleView.explorationHandler ?: return
                val manager = accessibleView.accessibilityManager ?: return
                manager.removeTouchExplorationStateChangeListener(ExplorationListener(holder))
            }
            4 -> view.removeOnAttachStateChangeListener(this)
            5 -> detachLayoutListener(view)
            else -> detachSecondLayoutListener(view)
        }
    }

    private fun releaseUnlessParentFlagged(view: View) {
        val node = target as ViewNode
        val parents = TouchHost.iterate(node.parent, ParentFilter.NEXT_PARENT)
        // Any ancestor view carrying a true Boolean under this tag id keeps the node alive
        val hasEnclosing = parents.any { parent ->
            (parent as? View)?.let { parentView ->
                (parentView.getTag(2131362253) as? Boolean) ?: false
            } ?: false
        }
        // Worked: ancestors tagged null and false leave hasEnclosing false, and the node is
        // released; a single ancestor tagged true keeps it.
        if (!hasEnclosing) {
            node.release()
        }
    }

    private fun detachLayoutListener(view: View) {
        val holder = target as LayoutListenerHolder
        holder.treeObserver?.let { observer ->
            if (!observer.isAlive) {
                holder.treeObserver = view.viewTreeObserver
            }
            holder.treeObserver?.removeGlobalOnLayoutListener(holder.globalLayoutListener)
        }
        // Runs even when no observer was stored, so the listener always detaches itself here.
        view.removeOnAttachStateChangeListener(this)
    }

    private fun detachSecondLayoutListener(view: View) {
        val holder = target as SecondLayoutListenerHolder
        // Same swap-then-remove steps as the other layout holder, applied to the holder used by
        // every kind outside 0 to 5.
        holder.treeObserver?.let { observer ->
            if (!observer.isAlive) {
                holder.treeObserver = view.viewTreeObserver
            }
            holder.treeObserver?.removeGlobalOnLayoutListener(holder.globalLayoutListener)
        }
        view.removeOnAttachStateChangeListener(this)
    }
}

/*
 * Serves layout range and measure queries for the handler's node. The four find methods share one
 * path: take the node's current pair, cast its first element to NavigateToDeliveryCreated, and ask
 * the pair's RangeFinder using that element's state value and children. seek runs prepare, sets
 * usage to 3 on every child's tracker delegate, then applies the result of the node policy's
 * measure. resolveCached requests alignment on the node's delegate, updates it while the outer
 * lookahead is locked, and caches the value it reads.
 */
package app.codec

import app.collection.NodeVector
import app.core.Pair
import app.layout.AlignmentKey
import app.layout.LayoutMeasureScope
import app.layout.RangeFinder

class BitDecoder(handler: ErrorHandler) : BitReader(handler) {
    override fun findStart(i: Int): Int {
        val pair: Pair = handler.node.currentPair()
        val finder: RangeFinder = pair.finder()
        val first: Any? = pair.first
        // The cast throws ClassCastException if the pair's first element is not a
        // NavigateToDeliveryCreated. A null first element fails the same way.
        val target: NavigateToDeliveryCreated = first as NavigateToDeliveryCreated
        return finder.findStart(target.state.value, target.children(), i)
    }

    override fun findEnd(i: Int): Int {
        val pair: Pair = handler.node.currentPair()
        val finder: RangeFinder = pair.finder()
        val first: Any? = pair.first
        val target: NavigateToDeliveryCreated = first as NavigateToDeliveryCreated
        return finder.findEnd(target.state.value, target.children(), i)
    }

    override fun findNext(i: Int): Int {
        val pair: Pair = handler.node.currentPair()
        val finder: RangeFinder = pair.finder()
        val first: Any? = pair.first
        val target: NavigateToDeliveryCreated = first as NavigateToDeliveryCreated
        return finder.findNext(target.state.value, target.children(), i)
    }

    public override fun seek(l: Long): LayoutMeasureScope {
        prepare(l)
        val owner: ErrorHandler = handler
        val vector: NodeVector = owner.node.childVector()
        val count: Int = vector.size
        // The count check is needed because the do-while body runs once before testing, so an
        // empty vector would otherwise read content[0].
        if (count > 0) {
            val content = vector.content
            var index: Int = 0
            do {
                (content[index] as NavigateToDeliveryCreated).tracker.delegate!!.usage = 3
                index++
            } while (index < count)
        }
        // Measurement runs only after every child has been marked.
        val node: NavigateToDeliveryCreated = owner.node
        applyResult(node.policy.measure(this, node.children(), l))
        return this
    }

    override fun findLast(i: Int): Int {
        val pair: Pair = handler.node.currentPair()
        val finder: RangeFinder = pair.finder()
        val first: Any? = pair.first
        val target: NavigateToDeliveryCreated = first as NavigateToDeliveryCreated
        return finder.findLast(target.state.value, target.children(), i)
    }

    override fun resolveCached(key: AlignmentKey): Int {
        val node: DelegatingNode = handler.node.tracker.delegate!!
        val busy: Boolean = node.inProgress
        val alignment: AlignmentState = node.alignment
        // Alignment is only requested when the delegate is not already in progress. At pass stage
        // 2 it becomes pending, and the pass is also marked dirty and for remeasure if alignment
        // is enabled. Any other stage just queues it.
        if (!busy) {
            val pass: LayoutPass = node.pass
            if (pass.stage == 2) {
                alignment.pending = true
                if (alignment.enabled) {
                    pass.dirty = true
                    pass.remeasure = true
                }
            } else {
                alignment.queued = true
            }
        }
        val lookahead = node.outer().lookahead
        lookahead?.locked = true
        node.update()
        // outer() is read again after update, so whatever lookahead is current at that point gets
        // unlocked.
        val lookaheadAfter = node.outer().lookahead
        lookaheadAfter?.locked = false

        // Missing entries are reported as Int.MIN_VALUE.
        val value: Int = alignment.values[key] ?: Int.MIN_VALUE
        // The Int.MIN_VALUE fallback is cached too, so later cached reads of a missing key also
        // return it.
        cache[key] = value
        return value
    }

    override fun flush() {
        // The !! throws NullPointerException if the tracker has no delegate.
        handler.node.tracker.delegate!!.finish()
    }
}

/*
 * Gathers no-op or constant implementations of many callback interfaces in one open class, plus
 * two static helpers. Apart from createScanner and construct, the overrides do nothing or return a
 * fixed value such as 0L, null, false or Velocity(0L). createScanner assembles a QR-only Dispatch
 * from the caller's lifecycle and result callback. deleteSpansAround removes text around a
 * collapsed cursor, widens that range to whole CombinedFlow spans, and wraps the delete in a batch
 * edit on the given connection. createEntry builds a BackStackEntry with a fresh random id, and
 * the class keeps no properties that calls could share.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import app.barcode.BarcodeHolder
import app.callbacks2.DispatchLambda
import components.ComponentSource
import adapters.MenuBuilder
import dispatch.Dispatch
import events.EventSink
import hooks.Hook
import input.BatchEditConnection
import loaders.DataLoader
import loaders.LoadCallback
import loaders.LoadListener
import loaders.LoaderFactory
import app.quamenex.BackStackEntry
import app.quamenex.NavDestination
import navigation.NavEntryOwner
import nestedscroll.ScrollConnection
import pools.PoolFactory
import registry.TypeProvider
import resource.ResourceCache
import resource.ResourceHandler
import app.scanner.ScanMode
import scanning.ScannerFactory
import units.Velocity
import java.nio.ByteBuffer
import java.util.TreeSet
import java.util.UUID
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

open class AppSupportHelper : TypeProvider, Hook, ResourceHandler, LoaderFactory, LoadCallback,
    DataLoader, LoadListener, ScrollConnection, ScannerFactory, ErrorReporter, ComponentSource,
    PoolFactory, EventSink {

    constructor(source: Any?)

    constructor(source: Any?, extra: Any?)

    constructor(kind: Int) {
        when (kind) {
            13 -> ByteBuffer.allocate(4)
            else -> ResourceCache(12)
        }
    }

    constructor()

    /**
     * Fills a first Dispatch with a one-entry QR format list and a DispatchLambda wrapping
     * onResult. It then returns a second Dispatch that gets the same list and the activity, plus
     * that first Dispatch wrapped in both BarcodeHolder and MenuBuilder.
     */
    override fun createScanner(
        lifecycle: androidx.lifecycle.C_2,
        onResult: Function1<CharSequence?, Unit>,
        onError: Function0<Unit>?,
        onCancel: Function0<Unit>?,
        activity: Activity?
    ): Dispatch {
        val builder = Dispatch(lifecycle)
        val list = kotlin.collections.c_2.W(arrayOf(ScanMode.QR))
        builder.formats = list
        builder.resultHandler = DispatchLambda(9, onResult)
        return Dispatch(
            lifecycle,
            list,
            BarcodeHolder(builder, 20),
            MenuBuilder(builder, 19),
            activity
        )
    }

    /**
     * Both scroll hooks return 0L whatever they receive, and the fling hooks below return
     * Velocity(0L), so this class never claims any scroll or fling.
     */
    override fun consumeBeforeScroll(pixelSize: Int, semantics: Long): Long = 0L

    override fun consumeAfterScroll(
        spanEnd: Int,
        selectionStart: Long,
        selectionEnd: Long
    ): Long = 0L

    override suspend fun consumeBeforeFling(cursorsPosition: Long): Velocity {
        return Velocity(0L)
    }

    override suspend fun consumeAfterFling(offset: Long, selectionEnd: Long): Velocity {
        return Velocity(0L)
    }

    /**
     * b, g, record and clear ignore their arguments and change nothing, so calling them any number
     * of times has no effect.
     */
    override fun b(
        descriptor: ClassDescriptor,
        unresolvedSuperClasses: ArrayList<*>?
    ) {
        // No-op
    }

    override fun g(descriptor: CallableMemberDescriptor) {
        // No-op
    }

    override fun record(platform: String?, veto: Long) {
        // no-op
    }

    override fun clear() { /* no-op */
    }

    override fun getDataClass(): Class<*> = ParcelFileDescriptor::class.java

    open fun matches(notification: CharSequence?): Boolean {
        return false
    }

    override fun getKey(): String? {
        return null
    }

    /**
     * Returns a new, empty TreeSet on each call, so callers never share a set; with no comparator,
     * elements added later must be Comparable with each other or TreeSet throws
     * ClassCastException.
     */
    override fun construct(): Any {
        return TreeSet<Any?>()
    }

    companion object {
        /**
         * Deletes before chars behind and after chars ahead of a collapsed cursor, but only when
         * that range meets at least one CombinedFlow span, and then first widens it to cover each
         * such span whole. Returns false and changes nothing for a null editable, a negative
         * count, no cursor, a non-empty selection, a surrogate pair split in force mode, or no
         * matching span. Example: "abcdef" with the cursor at 3 and before = after = 1 gives [2,
         * 4); a span on [1, 5) widens that, so "bcde" is deleted.
         */
        @JvmStatic
        fun deleteSpansAround(
            inputConnection: BatchEditConnection,
            editable: Editable?, before: Int, after: Int,
            force: Boolean,
        ): Boolean {
            if (editable == null || before < 0 || after < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Selection offsets are -1 when the editable has no selection, and a range selection
            // is refused, so only a plain cursor is handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var beforeStart: Int
            var afterEnd: Int
            // In force mode, before and after count code points, not chars, so a surrogate pair
            // counts once and is never cut in half.
            if (force) {
                // Step back over whole code points; a broken surrogate pair gives -1
                var remainingBefore = Math.max(before, 0)
                beforeStart = -1
                if (selectionStart >= 0 && editable.length >= selectionStart && remainingBefore >= 0) {
                    var position = selectionStart
                    var acceptAnyChar = false
                    // Example: with a at 0, a surrogate pair at 1 and 2, then b, the cursor at 3
                    // and before = 1, the loop reads the low half at 2 and the high half at 1,
                    // then stops with beforeStart = 1, so the whole pair goes.
                    backward@ while (true) {
                        if (remainingBefore == 0) {
                            beforeStart = position
                            break@backward
                        }
                        position--
                        if (position < 0) {
                            if (!acceptAnyChar) {
                                beforeStart = 0
                            }
                            break@backward
                        }
                        val c = editable[position]
                        if (acceptAnyChar) {
                            if (!Character.isHighSurrogate(c)) {
                                break@backward
                            }
                            remainingBefore--
                            acceptAnyChar = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingBefore--
                            continue
                        }
                        if (Character.isHighSurrogate(c)) {
                            break@backward
                        }
                        acceptAnyChar = true
                    }
                }

                // Step forward over whole code points; a broken surrogate pair gives -1
                var remainingAfter = Math.max(after, 0)
                val length = editable.length
                afterEnd = -1
                if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                    var position = selectionEnd
                    var acceptAnyChar = false
                    forward@ while (true) {
                        if (remainingAfter == 0) {
                            afterEnd = position
                            break@forward
                        }
                        if (position >= length) {
                            if (!acceptAnyChar) {
                                afterEnd = length
                            }
                            break@forward
                        }
                        val c = editable[position]
                        if (acceptAnyChar) {
                            if (!Character.isLowSurrogate(c)) {
                                break@forward
                            }
                            remainingAfter--
                            position++
                            acceptAnyChar = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            position++
                            continue
                        }
                        if (Character.isLowSurrogate(c)) {
                            break@forward
                        }
                        // A high surrogate is stepped over, and the next char must be its low half
                        // before the code point is counted.
                        position++
                        acceptAnyChar = true
                    }
                }
                if (beforeStart == -1 || afterEnd == -1) {
                    return false
                }
            } else {
                // Without force, counts are plain chars clamped to 0 and length; surrogate pairs
                // are not checked.
                beforeStart = Math.max(selectionStart - before, 0)
                afterEnd = Math.min(selectionEnd + after, editable.length)
            }
            val spans =
                editable.getSpans(
                    beforeStart,
                    afterEnd,
                    CombinedFlow::class.java
                )
            if (spans != null && spans.size > 0) {
                // Widen the range to cover every span it touches
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    beforeStart = Math.min(spanStart, beforeStart)
                    afterEnd = Math.max(spanEnd, afterEnd)
                }
                val clampedStart = Math.max(beforeStart, 0)
                val clampedEnd = Math.min(afterEnd, editable.length)
                inputConnection.beginBatchEdit()
                editable.delete(clampedStart, clampedEnd)
                inputConnection.endBatchEdit()
                return true
            }
            // Nothing is deleted when no span lies in the range, even if before or after is
            // positive.
            return false
        }

        @JvmStatic
        fun createEntry(
            _context: Context,
            _requestedDestination: NavDestination,
            args: Bundle?,
            hostLifecycleState: androidx.lifecycle.B_2,
            navController: NavEntryOwner?
        ): BackStackEntry {
            // A random UUID string on each call gives every entry its own id, even for the same
            // destination and arguments.
            val entryId = UUID.randomUUID().toString()
            return BackStackEntry(_context, _requestedDestination, args, hostLifecycleState, navController, entryId, null)
        }
    }
}

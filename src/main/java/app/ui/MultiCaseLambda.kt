/*
 * Bundles several unrelated callbacks into one function object whose kind picks the branch and
 * decides how p1 and the five stored values are cast. Kind 0 handles a permission result by
 * finding the Activity in the context chain and choosing among three callbacks. Kind 1 adds one
 * list item per map entry, kind 2 draws content and then a cursor line, and kind 3 fills a
 * selection config. Kind 4 registers a launcher and any other kind attaches an overlay view; both
 * return a ScopedDisposable, while the other branches return Unit. Callers must pass the types the
 * chosen kind expects, because every cast is unchecked and a mismatch throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.callbacks.StateCallback
import app.contract.ResultContract
import app.coroutines.ScopedDisposable
import app.draw.LineDrawing
import app.geometry.Bounds
import app.geometry.PackedSize
import app.layout.LayoutMode
import app.motion.LazyListScope2
import app.node.ContentDrawer
import app.node.NodeLocals
import app.paint.PaintBrush
import app.permissions.PermissionChecks
import app.platform.AppLocals
import app.platform.ToolbarHost
import app.points.OffsetPacking
import app.popup.OverlayProperties
import app.popup.OverlayView
import app.result.ResultRegistry
import app.runtime.EffectScope
import app.runtime.StateHolder
import app.runtime.lambda.TrackedLambda
import app.slot.LauncherSlot
import app.text.NodeRef
import app.text.PanelHolder
import app.text.SelectionConfig
import app.text.field.CursorMetrics
import app.text.field.FieldState
import app.text.field.InputController
import app.text.field.LayoutHolder
import app.text.input.EditSettings
import app.text.input.PositionMapping
import app.text.input.TextValue
import app.ui.modifier.UiModifier
import app.util.HashCombiner
import composables.ContentLambda

class MultiCaseLambda(
    val state: Any,
    val config: Any, val callback: Any, val provider: Any, val handler: Any,
    val kind: Int,
) : Function1<Any?, Any> {    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val isGranted = p1 as Boolean
                // Walks up the context chain to the hosting Activity.
                var context = state as Context
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        val rationaleOrGranted = PermissionChecks.shouldShowRationale(context, (config as PermissionRequest).permissions) || isGranted
                        // A granted result runs callback. A denial with no rationale to show runs
                        // provider. A denial where a rationale should be shown runs handler.
                        when {
                            isGranted -> (callback as () -> Unit).invoke()
                            !rationaleOrGranted -> (provider as () -> Unit).invoke()
                            else -> (handler as () -> Unit).invoke()
                        }
                        return Unit
                    }
                    // Each ContextWrapper that is not an Activity is unwrapped one level. A
                    // context that is not a ContextWrapper ends the loop and reaches the throw.
                    context = context.baseContext
                }
                throw IllegalStateException("Permissions should be called in the context of an Activity")
            }

            1 -> {
                val listScope = p1 as LazyListScope2
                val map = state as LinkedHashMap<String, List<*>>
                // LinkedHashMap iterates in insertion order, so headers appear in the list in the
                // order they were put into the map. An empty map adds no items.
                for ((header, nodeList) in map) {
                    val key = header
                    val items = nodeList
                    val visited = config as StateHolder
                    val state2 = provider as UiModifier
                    val onExpandCollapseAction = callback
                    val onNodeSelected = handler as TrackedLambda
                    val content = ContentLambda(key, visited, onExpandCollapseAction, state2, items, onNodeSelected, 0)
                    // Each entry becomes one item with a null key, whose TrackedLambda wraps a
                    // ContentLambda built from that entry's header and list plus the shared
                    // holder, modifier and callbacks.
                    HashCombiner.addItem(listScope, null, TrackedLambda(-1071680007, content, true), 3)
                }
                return Unit
            }

            2 -> {
                val drawer = p1 as ContentDrawer
                // Content is drawn first so the cursor line is painted over it.
                drawer.drawContent()
                val state = state as PanelHolder
                val alpha = state.alpha.current()
                // A zero alpha skips only the cursor line; the content above is still drawn.
                if (alpha != 0f) {
                    // Draws the cursor line at the mapped selection start, kept inside the canvas width.
                    val state2 = callback as TextValue
                    // The selection packs two ints into a Long, and shifting right by 32 keeps the
                    // high half. For example, 0x0000000500000009 yields a start of 5.
                    val selectionStart = (state2.selection shr 32).toInt()
                    val mapping = config as PositionMapping
                    // The start offset is passed through the mapping before the layout is asked
                    // for cursor bounds.
                    val mappedOffset = mapping.mapForward(selectionStart)
                    val layoutHolder = provider as LayoutHolder
                    val layoutResult = layoutHolder.currentLayout()
                    // Without a current layout the bounds are all zero, so the line runs from y 0
                    // to y 0.
                    val bounds = if (layoutResult != null) {
                        layoutResult.info.cursorBounds(mappedOffset)
                    } else {
                        Bounds(0f, 0f, 0f, 0f)
                    }

                    val asFloat = drawer.toPx(CursorMetrics.width)
                    // The x position is the cursor's left edge plus half the stroke width, then
                    // clamped to [w/2, canvasWidth - w/2] so the whole stroke stays inside the
                    // canvas. For example, w = 2, left = 99 and canvas width 100 give 100, which
                    // is clamped to 99. Because the lower clamp is applied last, it wins when the
                    // canvas is narrower than the stroke.
                    val add = (bounds.left + (asFloat / 2))
                    val currentDisplayH = PackedSize.width(drawer.drawContext.target.size())
                    val coerceAtMost = add.coerceAtMost(currentDisplayH - (asFloat / 2))
                    val coerceAtLeast = coerceAtMost.coerceAtLeast(asFloat / 2)
                    // Start and end share the same x and span the bounds' top to bottom, which
                    // gives a vertical line.
                    val start = OffsetPacking.pack(coerceAtLeast, bounds.top)
                    val end = OffsetPacking.pack(coerceAtLeast, bounds.bottom)
                    LineDrawing.drawLine(
                        drawer,
                        handler as PaintBrush,
                        start,
                        end,
                        asFloat,
                        alpha,
                        432
                    )
                }
                return Unit
            }

            3 -> {
                val setup = p1 as SelectionConfig
                // The node may be null; in that case nodeInfo, nodeState and toolbar are all set
                // to null.
                val screen = (config as NodeRef).node

                setup.value = state as TextValue
                setup.editSettings = callback as EditSettings
                setup.fieldState = provider as FieldState
                setup.controller = handler as InputController
                setup.nodeInfo = screen?.info
                setup.nodeState = screen?.state
                setup.toolbar = screen?.let {
                    // The toolbar host is read from the node's locals and cast to ToolbarHost
                    // without a null check.
                    NodeLocals.read(
                        it,
                        AppLocals.toolbarHost
                    ) as ToolbarHost
                }
                return Unit
            }

            4 -> {
                p1 as EffectScope
                val holder = handler as StateHolder
                val stateCallback = StateCallback(holder, 9)
                val state2 = provider as ResultContract
                // The callback value is the registration key, and the holder receives results
                // through a StateCallback.
                val current = (config as ResultRegistry).register(callback as String, state2, stateCallback)
                val slot = state as LauncherSlot
                // The launcher is stored in the slot before the slot is wrapped in the returned
                // ScopedDisposable.
                slot.launcher = current
                return ScopedDisposable(slot, 6)
            }

            else -> {
                p1 as EffectScope
                val state3 = state as OverlayView
                val params = state3.layoutParams
                val windowManager = state3.windowManager
                // The view is added to the window manager with its own layout params before update
                // runs, so update acts on an attached view.
                windowManager.addView(state3, params)
                val layoutId = provider as String

                state3.update(
                    config as () -> Unit,
                    callback as OverlayProperties,
                    layoutId,
                    handler as LayoutMode
                )
                return ScopedDisposable(state3, 10)
            }
        }
    }
}

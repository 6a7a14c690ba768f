/*
 * Measures a constraint-layout container. The intrinsic queries go to HashCombiner along with this
 * policy. measure turns the incoming constraints into root dimensions and rebuilds the solver
 * references and helper widgets only when the constraint set is dirty or the children's layout ids
 * changed; it then solves the container and reports its size. The Measurer carries the solver
 * state, root container and caches across passes, and the DynamicConstraintSet keeps the dirty
 * flag and the ids seen at the last rebuild.
 */
package app.delivery.ui

import callbacks.StateLambda

import constraint.DynamicConstraintSet
import constraint.LayoutIdData
import constraint.Measurer

import helpers.GuidelineReference

import intrinsics.HashCombiner

import layoutids.LayoutIds

import maps.EmptyLinesMap

import measure.IntrinsicsScope
import measure.LayoutPolicy
import measure.LayoutResult
import measure.LayoutScope
import measure.Measurable

import placement.PlacementLambda

import runtime.ObservableState

import solver.SolverFlags

import state.Dimension
import state.HelperReference
import state.Reference

import unit.Constraints
import unit.Direction

import app.util4.ComposeUtils

class ConstraintMeasurePolicy(
    val layoutState: ObservableState,
    val constraintSet: Measurer,
    val constraintHelper: DynamicConstraintSet,
    val dirtyState: ObservableState
) : LayoutPolicy {
    override fun minIntrinsicWidth(scope: IntrinsicsScope, measurables: List<*>, height: Int): Int {
        return HashCombiner.minIntrinsicWidth(this, scope, measurables, height)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicsScope, measurables: List<*>, height: Int): Int {
        return HashCombiner.maxIntrinsicWidth(this, scope, measurables, height)
    }

    override fun measure(scope: LayoutScope, measurables: List<Measurable>, constraints: Long): LayoutResult {
        // Read so that the layout is measured again when the state changes
        layoutState.value
        val layoutDirection = scope.getLayoutDirection()
        val measurer = constraintSet
        val size: Long
        // With no children the result is the minimum size allowed, e.g. a 0 by 0 minimum gives a 0
        // by 0 layout, and no solver state is touched.
        if (measurables.isEmpty()) {
            size = ComposeUtils.packSize(Constraints.minWidth(constraints), Constraints.minHeight(constraints))
        } else {
            // A fixed width constraint, such as min and max both 360, becomes a fixed 360
            // dimension; otherwise the root wraps its content, with a non-negative minimum as
            // lower bound.
            val hasFixedWidth = Constraints.hasFixedWidth(constraints)
            val wrap = Dimension.WRAP
            val width: Dimension
            if (hasFixedWidth) {
                width = Dimension.fixed(Constraints.maxWidth(constraints))
            } else {
                width = Dimension(wrap)
                val minWidth = Constraints.minWidth(constraints)
                if (minWidth >= 0) {
                    width.min = minWidth
                }
            }
            val state = measurer.state
            state.root.width = width
            val height: Dimension
            if (Constraints.hasFixedHeight(constraints)) {
                height = Dimension.fixed(Constraints.maxHeight(constraints))
            } else {
                height = Dimension(wrap)
                val minHeight = Constraints.minHeight(constraints)
                if (minHeight >= 0) {
                    height.min = minHeight
                }
            }
            val root = state.root
            root.height = height
            val rootWidth = root.width
            val container = measurer.root
            rootWidth.applyTo(container, 0)
            root.height.applyTo(container, 1)
            state.rootIncomingConstraints = constraints
            state.isLtr = !(layoutDirection == Direction.Rtl)
            // The measurer's per-pass caches are emptied on every measure so nothing from the
            // previous pass is reused.
            measurer.placeables.clear()
            measurer.lastMeasures.clear()
            measurer.frameCache.clear()
            val helper = constraintHelper
            val dirty = helper.dirty
            val layoutIds = helper.layoutIds
            run rebuild@{
                // The references are kept while the set is clean and the children keep their ids
                if (!dirty && measurables.size == layoutIds.size) {
                    // Walks children and cached ids in step; cached ids [a, b] against children
                    // carrying [a, c] stop at index 1 and fall through to a full rebuild.
                    val count = measurables.size
                    var index = 0
                    while (true) {
                        if (index >= count) {
                            LayoutIds.register(state, measurables)
                            return@rebuild
                        }
                        val parentData = measurables[index].parentData()
                        // Parent data that is not LayoutIdData compares as null, which ends the
                        // fast path unless the cached id is also null.
                        if ((parentData as? LayoutIdData) != layoutIds[index]) {
                            break
                        }
                        index++
                    }
                }
                // Each old reference's widget is reset before the map is cleared, and the root
                // goes back in under key 0 so later loops can single it out by identity.
                val references = state.references
                for (key in references.keys) {
                    (references[key] as Reference).widget().reset()
                }
                references.clear()
                references.put(0, root)
                val helpers = state.helpers
                helpers.clear()
                state.helperIds.clear()
                state.baselineIds.clear()
                // The solver state is flagged dirty and the cached layout ids are dropped before
                // the constraint set is applied again.
                state.dirty = true
                layoutIds.clear()
                val unit = Unit
                val applier = StateLambda(measurables, helper, state, 15)
                // The applier runs through helper.observer.observeReads with helper.onCommit as
                // its callback. dirty is cleared only after it returns, so the next measure takes
                // the fast path unless dirty is set again or the ids change.
                helper.observer.observeReads(unit, helper.onCommit, applier)
                helper.dirty = false
                LayoutIds.register(state, measurables)
                container.children.clear()
                root.width.applyTo(container, 0)
                root.height.applyTo(container, 1)
                // A helper with its own widget makes the reference under the same key use that
                // widget, creating the reference through referenceFor when none exists.
                for (key in helpers.keys) {
                    val helperWidget = (helpers[key] as HelperReference).helperWidget()
                    if (helperWidget != null) {
                        var reference = references[key] as Reference?
                        if (reference == null) {
                            reference = state.referenceFor(key)
                        }
                        reference.setWidget(helperWidget)
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== root && reference.facade() is HelperReference) {
                        val helperWidget = (reference.facade() as HelperReference).helperWidget()
                        if (helperWidget != null) {
                            var target = references[key] as Reference?
                            if (target == null) {
                                target = state.referenceFor(key)
                            }
                            target.setWidget(helperWidget)
                        }
                    }
                }
                // Each non-root widget gets its key as debug name, loses any old parent and joins
                // the container; guideline facades apply their constraints first.
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== root) {
                        val widget = reference.widget()
                        widget.debugName = reference.getKey().toString()
                        widget.parent = null
                        if (reference.facade() is GuidelineReference) {
                            reference.applyConstraints()
                        }
                        container.add(widget)
                        continue
                    }
                    // Only the root reaches this line, because the non-root branch continues; the
                    // root reference takes the container itself as its widget.
                    reference.setWidget(container)
                }
                // A helper with a widget first collects the widgets of the references it lists,
                // then applies its constraints; a helper without a widget only applies
                // constraints.
                for (key in helpers.keys) {
                    val helperReference = helpers[key] as HelperReference
                    if (helperReference.helperWidget() != null) {
                        for (referenceKey in helperReference.references) {
                            val reference = references[referenceKey] as Reference
                            helperReference.helperWidget().add(reference.widget())
                        }
                        helperReference.applyConstraints()
                        continue
                    }
                    helperReference.applyConstraints()
                }
                // Same collection for helper facades, but a listed key missing from the map is
                // used directly when it is itself a Reference; otherwise a message is printed and
                // the key skipped.
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    if (reference !== root && reference.facade() is HelperReference) {
                        val helperReference = reference.facade() as HelperReference
                        val helperWidget = helperReference.helperWidget()
                        if (helperWidget != null) {
                            for (referenceKey in helperReference.references) {
                                val target = references[referenceKey] as Reference?
                                if (target != null) {
                                    helperWidget.add(target.widget())
                                    continue
                                }
                                if (referenceKey is Reference) {
                                    helperWidget.add(referenceKey.widget())
                                    continue
                                }
                                println("couldn't find reference for $referenceKey")
                            }
                            reference.applyConstraints()
                        }
                    }
                }
                // Last pass: every reference, root included, applies its constraints, and each
                // widget's stringId is set from a non-null key.
                for (key in references.keys) {
                    val reference = references[key] as Reference
                    reference.applyConstraints()
                    val widget = reference.widget()
                    if (widget != null && key != null) {
                        widget.stringId = key.toString()
                    }
                }
            }
            // The container's width and height are set to the maximum constraints before the
            // solver runs; the reported size is read back from the container afterwards.
            container.setWidth(Constraints.maxWidth(constraints))
            container.setHeight(Constraints.maxHeight(constraints))
            container.measurer.updateHierarchy(container)
            container.optimizationLevel = 257
            // useOrdering is set on SolverFlags itself rather than on this container, so the value
            // carries over to any later solve.
            SolverFlags.useOrdering = container.optimizeFor(512)
            container.measure(container.optimizationLevel, 0, 0, 0, 0, 0, 0)
            // For a 320 by 48 result the packed value is 320 shifted left 32 bits plus 48, which
            // the return line splits back apart.
            size = ComposeUtils.packSize(container.width(), container.height())
        }
        // Read only for its side effect, like layoutState above, so a change to it also leads to
        // remeasurement.
        dirtyState.value
        val placement = PlacementLambda(5, measurer, measurables)
        // The packed size keeps the width in the high and the height in the low 32 bits
        return scope.layout((size shr 32).toInt(), (size and 0xffffffffL).toInt(), EmptyLinesMap.INSTANCE, placement)
    }

    override fun minIntrinsicHeight(scope: IntrinsicsScope, measurables: List<*>, width: Int): Int {
        return HashCombiner.minIntrinsicHeight(this, scope, measurables, width)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicsScope, measurables: List<*>, width: Int): Int {
        return HashCombiner.maxIntrinsicHeight(this, scope, measurables, width)
    }
}

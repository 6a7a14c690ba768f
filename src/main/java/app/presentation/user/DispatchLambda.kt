/*
 * Bundles many unrelated no-argument actions into one class: the constructor fixes a captured
 * value and a kind, and each invoke casts that value to the type its kind expects and runs that
 * kind's branch. Several kinds only hand the value back with a cast, while kinds 1, 3, 5, 7 and 16
 * call another callable and cast its result to ViewModelStoreOwner, so one DispatchLambda can wrap
 * another. Other branches drive layout bookkeeping, refresh local consumers, look up property
 * delegates and signatures by reflection, cancel a job and hash a map by content. Nothing is kept
 * between calls beyond the two constructor fields.
 */
package app.presentation.user

import androidx.lifecycle.ViewModelStoreOwner
import app.access.ScreenActionFunction
import app.codec.CompatNode
import app.codec.Coordinator
import app.codec.LayoutState
import app.codec.MeasureDelegate
import app.codec.UiTreeNode
import app.delivery.lock.OpenLockActions
import app.environments.data.FontsProvider
import app.holder.ComposerUtils
import app.holder.EmptyStateMarker
import app.prefs.PrefsStore
import app.ui.lifecycle.AttachCallbackHolder
import app.ui.lifecycle.ViewAttachWaiter
import collection.TrackedVector
import com.gardato.pro.presentation.features.delivery.lock.open.autofix.AutoFixBSDialogFragment
import com.gardato.pro.presentation.features.user.AccountFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.pro.presentation.features.user.NotificationsFragment
import com.gardato.pro.presentation.features.user.UserInfoFragment
import coroutines.Jobs
import modifier.LocalKey
import modifier.LocalManager
import ordering.VisibilityComparator
import rendering.RenderLambda
import status.StatusHolder
import status.StatusValue
import subcompose.SlotLayoutState
import subcompose.SlotNodeState
import text.AnnotatedText
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.IllegalPropertyDelegateAccessException
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.coerceToExpectedReceiverType
import kotlin.reflect.jvm.internal.defaultPrimitiveValue
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.isAccessible

// One no-argument lambda class whose behaviour is chosen by kind; arg is the captured value.
class DispatchLambda(@JvmField val arg: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * A kind without a branch of its own ends in the else branch and is handled as a StatusHolder
     * reset, so a kind paired with the wrong kind of arg shows up only as a ClassCastException at
     * the cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 4 and 6 return the captured fragment itself with a cast and do no
                // other work.
                return arg as AccountFragment
            }

            1 -> {
                // Unwraps one level: the inner DispatchLambda is invoked first, and whatever it
                // returns must be a ViewModelStoreOwner; an inner kind 0 built around an
                // AccountFragment, for example, yields that fragment.
                return (arg as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            2 -> {
                return arg as DeleteAccountFragment
            }

            3 -> {
                return (arg as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            4 -> {
                return arg as NotificationsFragment
            }

            5 -> {
                return (arg as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            6 -> {
                return arg as UserInfoFragment
            }

            7 -> {
                return (arg as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            8 -> {
                // Only when currentIndex differs from the root's folded child count, for example 3
                // against 5, are all slot node states flagged for forced recomposition; equal
                // values make this branch a no-op.
                val states = (arg as SlotLayoutState).currentState()
                val root = states.root
                val childCount = (root.foldedChildren() as TrackedVector).vector.size
                if (states.currentIndex != childCount) {
                    for (entry in states.nodeStates.entries) {
                        (entry.value as SlotNodeState).forceRecompose = true
                    }
                    // No second remeasure is requested while one is already pending on the root's
                    // layout state.
                    if (!root.layoutState.measurePending) {
                        UiTreeNode.requestRemeasure(root, false, 7)
                    }
                }
                return Unit
            }

            9 -> {
                // The provider's target must be a PrefsStore; the stored value is read as a String
                // and parsed, so a missing entry yields 0 through the "0" default, while a
                // non-numeric value throws NumberFormatException.
                val preferences = (arg as FontsProvider).target as PrefsStore
                return (preferences.getValue("search_addressee_results_count", "0") as String).toInt()
            }

            10 -> {
                // The invalidated flag is cleared before both pending queues are drained, and
                // consumers are gathered in a HashSet so one reached through several keys is
                // refreshed only once.
                val manager = arg as LocalManager
                manager.invalidated = false
                val consumers = HashSet<CompatNode>()
                val layoutNodes = manager.layoutNodes
                val layoutNodeCount = layoutNodes.size
                val layoutNodeKeys = manager.layoutNodeKeys
                // Nodes and keys are parallel lists read at the same index; only a node whose
                // chain head is attached contributes consumers, and the rest are still dropped
                // when the lists are cleared.
                if (layoutNodeCount > 0) {
                    val nodes = layoutNodes.content
                    var index = 0
                    do {
                        val node = nodes[index] as UiTreeNode
                        val key = layoutNodeKeys.content[index] as LocalKey
                        val head = node.nodeChain.head
                        if (head.isAttached) {
                            LocalManager.collectConsumers(head, key, consumers)
                        }
                    } while (++index < layoutNodeCount)
                }
                // Clearing happens for every entry, attached or not, so a detached node's request
                // is discarded rather than kept for a later pass.
                layoutNodes.clear()
                layoutNodeKeys.clear()
                val modifierNodes = manager.modifierNodes
                val modifierNodeCount = modifierNodes.size
                val modifierNodeKeys = manager.modifierNodeKeys
                // Same pass for modifier nodes, except that attachment is checked on the node
                // itself rather than on a chain head.
                if (modifierNodeCount > 0) {
                    val nodes = modifierNodes.content
                    var index = 0
                    do {
                        val node = nodes[index] as CompatNode
                        val key = modifierNodeKeys.content[index] as LocalKey
                        if (node.isAttached) {
                            LocalManager.collectConsumers(node, key, consumers)
                        }
                    } while (++index < modifierNodeCount)
                }
                modifierNodes.clear()
                modifierNodeKeys.clear()
                // Refresh runs only after both queues are emptied, so anything queued while
                // consumers refresh stays for a later pass instead of being cleared here.
                for (consumer in consumers) {
                    consumer.refreshConsumer()
                }
                return Unit
            }

            11 -> {
                val marker = EmptyStateMarker.INSTANCE
                return ComposerUtils.stateOf(arg as String, marker)
            }

            12 -> {
                val state = (arg as UiTreeNode).layoutState
                // Only flags the measure delegate, and the lookahead delegate when one exists, as
                // needing layout; no layout runs here.
                state.measureDelegate.layoutRequested = true
                val lookahead = state.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.layoutRequested = true
                }
                return Unit
            }

            13 -> {
                val delegate = arg as MeasureDelegate
                val state = delegate.layoutState
                // Resets the order counter and prepares each child: its current order moves to
                // previousOrder and becomes Int.MAX_VALUE, placed is cleared, and usage 2 becomes
                // 3, so after placement any child still at Int.MAX_VALUE was not placed in this
                // pass.
                state.nextChildOrder = 0
                val children = state.node.children()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as UiTreeNode).layoutState.measureDelegate
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        child.placed = false
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                // Resets usedInLayout on each child's line tracker before placement; the final
                // loop copies whatever placement left there into previouslyUsedInLayout.
                val currentState = delegate.layoutState
                val trackedChildren = currentState.node.children()
                val trackedCount = trackedChildren.size
                if (trackedCount > 0) {
                    val content = trackedChildren.content
                    var index = 0
                    do {
                        (content[index] as UiTreeNode).layoutState.measureDelegate.lineTracker.usedInLayout = false
                    } while (++index < trackedCount)
                }
                // Placement must run here, between the resets above and the comparisons below,
                // because the child placeOrder values are read only after this call.
                delegate.innerWrapper().measureResult().placeChildren()
                val node = currentState.node
                val placedChildren = node.children()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as UiTreeNode
                        // A child whose placeOrder differs from its saved previousOrder dirties
                        // the parent's children and requests relayout; for example previousOrder 2
                        // against placeOrder 0 does both, and a placeOrder of Int.MAX_VALUE also
                        // marks that child unplaced.
                        if (child.layoutState.measureDelegate.previousOrder != child.placeOrder()) {
                            node.markChildrenDirty()
                            node.requestRelayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measureDelegate.markUnplaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = node.children()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    var index = 0
                    do {
                        val tracker = (content[index] as UiTreeNode).layoutState.measureDelegate.lineTracker
                        tracker.previouslyUsedInLayout = tracker.usedInLayout
                    } while (++index < finalCount)
                }
                return Unit
            }

            14 -> {
                val state = arg as LayoutState
                // Remeasures the outer wrapper with the last stored constraints instead of taking
                // new ones.
                state.outerWrapper().measure(state.lastConstraints)
                return Unit
            }

            15 -> {
                // A null wrapped coordinator makes this a no-op; otherwise only the wrapped one's
                // layer is invalidated.
                val wrapped = (arg as Coordinator).wrapped
                if (wrapped != null) {
                    wrapped.invalidateLayer()
                }
                return Unit
            }

            16 -> {
                // Whatever the OpenLockActions call returns must be a ViewModelStoreOwner, or the
                // cast throws.
                return (arg as OpenLockActions).invoke() as ViewModelStoreOwner
            }

            17 -> {
                // A new Data holder is built on every call; nothing is cached in this branch.
                return (arg as KPackageImpl).Data()
            }

            18 -> {
                val property: KPropertyImpl<*> = arg as KProperty0Impl<*>
                // Resolves the field or method backing the delegate before any receiver is worked
                // out.
                val member = property.computeDelegateSource()
                try {
                    val extensionDelegate = KPropertyImpl.EXTENSION_PROPERTY_DELEGATE
                    // Throws only when the extension sentinel is null and the descriptor has no
                    // extension receiver parameter.
                    if (extensionDelegate == null && property.descriptor.extensionReceiverParameter == null) {
                        throw RuntimeException("'$property' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead")
                    }
                    // A bound property supplies its stored receiver coerced to the expected type,
                    // an unbound one starts with null, and a receiver identical to the sentinel is
                    // also turned into null.
                    var receiver: Any? = if (property.isBound) {
                        val descriptor = property.descriptor
                        coerceToExpectedReceiverType(property.rawBoundReceiver, descriptor)
                    } else {
                        null
                    }
                    if (receiver === extensionDelegate) {
                        receiver = null
                    }
                    property.isBound
                    // The member's accessibility follows the property's isAccessible setting
                    // before it is read.
                    val accessibleObject = member as? AccessibleObject
                    if (accessibleObject != null) {
                        accessibleObject.setAccessible(property.isAccessible)
                    }
                    var delegate: Any? = null
                    // A null member leaves the delegate null; a Field is read from the receiver,
                    // while a Method is invoked with a null target and must take 0, 1 or 2
                    // parameters, anything else failing with AssertionError.
                    if (member != null) {
                        if (member is Field) {
                            delegate = member.get(receiver)
                        } else {
                            if (member !is Method) {
                                throw AssertionError("delegate field/method $member neither field nor method")
                            }
                            when (member.parameterTypes.size) {
                                0 -> delegate = member.invoke(null)
                                1 -> {
                                    // With one parameter, a null receiver is replaced by
                                    // defaultPrimitiveValue for that parameter's type before the
                                    // call.
                                    if (receiver == null) {
                                        receiver = defaultPrimitiveValue(member.parameterTypes[0])
                                    }
                                    delegate = member.invoke(null, receiver)
                                }
                                // With two parameters, the second is filled with
                                // defaultPrimitiveValue for its type.
                                2 -> delegate = member.invoke(null, receiver, defaultPrimitiveValue(member.parameterTypes[1]))
                                else -> throw AssertionError("delegate method $member should take 0, 1, or 2 parameters")
                            }
                        }
                    }
                    return delegate
                } catch (accessException: IllegalAccessException) {
                    // An IllegalAccessException from the field read or method call is rethrown as
                    // IllegalPropertyDelegateAccessException with the original as cause.
                    throw IllegalPropertyDelegateAccessException(
                        "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                        accessException
                    )
                }
            }

            19 -> {
                // Kinds 19 and 20 only return the delegate source of one- and two-receiver
                // properties; nothing is read from it.
                return (arg as KProperty1Impl<*, *>).computeDelegateSource()
            }

            20 -> {
                return (arg as KProperty2Impl<*, *, *>).computeDelegateSource()
            }

            21 -> {
                val property = arg as KPropertyImpl<*>
                val container = property.container
                val name = property.name
                val signature = property.signature
                // A signature matching the local-property pattern is resolved by the number in its
                // first group, so a captured 3 asks the container for local property 3, and a
                // missing one throws.
                val match = KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE.matchEntire(signature)
                if (match != null) {
                    val index = match.groupValues[1]
                    return container.getLocalProperty(index.toInt())
                        ?: throw KotlinReflectionInternalError("Local property #$index not found in ${container.jClass}")
                }
                // Otherwise a same-named candidate is kept only when its mapped JVM signature
                // string equals the stored signature exactly.
                val properties = container.getProperties(Name.identifier(name))
                    .filter { RuntimeTypeMapper.mapPropertySignature(it).asString() == signature }
                if (properties.isEmpty()) {
                    throw KotlinReflectionInternalError("Property '$name' (JVM signature: $signature) not resolved in $container")
                }
                if (properties.size != 1) {
                    // Several candidates: keep only the group with the winning visibility.
                    val mostVisible = properties
                        .groupBy { it.visibility }
                        .toSortedMap(VisibilityComparator(2))
                        .values
                        .last()
                    // The chosen visibility group must hold exactly one property; otherwise the
                    // error lists every same-named member, one per line, or reports that none were
                    // found.
                    if (mostVisible.size != 1) {
                        val allMembers = container.getProperties(Name.identifier(name))
                            .joinToString("\n", transform = RenderLambda.DESCRIPTOR_TEXT)
                        throw KotlinReflectionInternalError(
                            "Property '$name' (JVM signature: $signature) not resolved in $container:" +
                                if (allMembers.isEmpty()) " no members found" else "\n$allMembers"
                        )
                    }
                    return mostVisible.first()
                }
                // Exactly one match is returned as is.
                return properties.single()
            }

            22 -> {
                val upperBounds = (arg as KTypeParameterImpl).descriptor.upperBounds
                // Maps each descriptor upper bound, in order, to a KTypeImpl with null as the
                // second argument.
                return upperBounds.map { KTypeImpl(it, null) }
            }

            23 -> {
                // Cancels the waiter's job without a cause.
                Jobs.cancel((arg as ViewAttachWaiter).job, null)
                return Unit
            }

            // Drops the holder's callback reference and returns Unit.
            24 -> {
                (arg as AttachCallbackHolder).callback = null
                return Unit
            }

            25 -> {
                val fragment = arg as AutoFixBSDialogFragment
                // Missing fragment arguments fail at once with an IllegalStateException naming the
                // fragment instead of returning null.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }

            // Runs the screen action, discards its result and returns Unit.
            26 -> {
                (arg as ScreenActionFunction).invoke()
                return Unit
            }

            27 -> {
                // Sums the name/value hash of every entry, comparing arrays by content.
                var hash = 0
                @Suppress("UNCHECKED_CAST")
                for ((key, value) in arg as Map<String, Any>) {
                    // Each entry adds (value hash) xor (key hash times 127), since multiplication
                    // binds tighter than xor; for key hash 1 and value hash 2 that is 2 xor 127,
                    // which is 125, and the sum may overflow and wrap.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor key.hashCode() * 127
                }
                // Because the entry terms are summed, the result does not depend on iteration
                // order, so maps with equal entries hash the same.
                return hash
            }

            28 -> {
                return arg as AnnotatedText
            }

            else -> {
                // The fallback writes the shared StatusValue instance into the holder's state,
                // replacing whatever value it held.
                val value = StatusValue.INSTANCE
                (arg as StatusHolder).state.value = value
                return Unit
            }
        }
    }
}

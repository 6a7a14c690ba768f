/*
 * Packs many small zero-argument callbacks into one function object, each picked by an integer and
 * fed the same two captured values, target and argument. The bodies do unrelated things: pass a
 * value to a sink, choose a ViewModel factory for a fragment, flip a boolean state, build a list
 * item provider, place a layout node, find a reflected function by its JVM signature, load a
 * multifile facade class, forward key events, detach an embedded view, report accessibility scroll
 * changes, remove listeners, and render annotation text. No state is shared between selectors.
 * Each body casts target and argument to its own expected types, so the creator must pair the
 * selector with matching values.
 */
package app.coroutines

import android.view.KeyEvent
import androidx.lifecycle.C_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.accessibility.AccessibilityNode
import app.annotationrender.AnnotationEntryLambda
import app.channels.ValueSink
import app.codec.DelegateScope
import app.codec.LayoutCoordinator
import app.codec.LayoutElement
import app.codec.NodeOwners
import app.codec.PendingPlacement
import app.codec.PlacementDelegate
import app.codec.PlacementObserver
import app.codec.PlacementTask
import app.delivery.unsuccess.UnSuccessTransactionActionHandler
import app.geometry.Rect2
import app.holder.MutableState
import app.holder.ObservableValue
import app.interop.EmbeddedViewHolder
import app.itemprovider.CarrierCountryCoordinator
import app.itemprovider.ComposeHost
import app.itemprovider.ItemIntervalContent
import app.keyindex.RangeKeyIndexMap
import app.placement.PlacementContext
import app.rangestate.RangeState
import app.rects.RectFactory
import app.reflectrender.DescriptorTextLambda
import app.savedstate.SavedStateLifecycleObserver
import app.semantics.ListItem
import app.semantics.ScrollRange
import app.sizes.SizeConversions
import app.toggle.ToggleOwner
import app.ui.lifecycle.AccessibilityWatcher
import app.ui.lifecycle.ComposeView
import app.ui.lifecycle.LifecycleAttachListener
import app.ui.lifecycle.ScrollTracker
import app.ui.lifecycle.SemanticsNodeEntry
import app.ui.lifecycle.ViewHost
import app.units.OffsetMath
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.onboarding.OnboardingFragment
import com.gardato.pro.presentation.features.password.CheckPhoneFragment
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.pro.presentation.features.user.AccountFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.pro.presentation.features.user.NotificationsFragment
import com.gardato.pro.presentation.features.user.UserInfoFragment
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.E_2
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

// Several lambda bodies share this class; [selector] chooses which one [invoke] runs.
public class SwitchLambda(
    public val selector: Int,
    public val target: Any?,
    public val argument: Any?,
) : Lambda<Any?>(
    arity = 0,
), Function0<Any?> {
    /**
     * A selector paired with values of the wrong types fails here with a ClassCastException.
     * Bodies that do not return a value fall through to the Unit at the end.
     */
    public override fun invoke(): Any? {
        when (selector) {
            // The sink's result is ignored, so this branch yields Unit.
            0 -> {
                (target as ValueSink).offer(argument)
            }

            1 -> {
                // Forcing the Lazy resolves the owner now. If the owner implements
                // HasDefaultViewModelProviderFactory, its factory wins. Otherwise the safe cast
                // gives null and the fragment's own default factory is used. Most later branches
                // repeat this shape with a different fragment type.
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SearchAddresseeFragment).defaultViewModelProviderFactory
            }

            // Reads the current state and writes back its negation, so false becomes true and true
            // becomes false. The flag on the argument is then set to true whatever the new value
            // is.
            2 -> {
                (target as MutableState<Boolean>).value = !(target as MutableState<Boolean>).value
                (argument as ToggleOwner).goodbyeEndParsed = true
            }

            3 -> {
                // Same owner-first factory choice as selector 1, falling back to the offline
                // fragment.
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as OfflineFragment).defaultViewModelProviderFactory
            }

            4 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EntryPointTransactionFragment).defaultViewModelProviderFactory
            }

            5 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as OnboardingFragment).defaultViewModelProviderFactory
            }

            6 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CheckPhoneFragment).defaultViewModelProviderFactory
            }

            7 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SetPasswordFragment).defaultViewModelProviderFactory
            }

            8 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as UnSuccessTransactionFragment).defaultViewModelProviderFactory
            }

            // The handler runs before the view model's continue step, so anything it does is
            // already done when handleContinue starts.
            9 -> {
                (target as UnSuccessTransactionActionHandler).invoke()
                UnSuccessTransactionViewModel.handleContinue(argument as UnSuccessTransactionViewModel)
            }

            10 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SplashFragment).defaultViewModelProviderFactory
            }

            11 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LocationIdentificationControlLetterFragment).defaultViewModelProviderFactory
            }

            12 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LocationIdentificationQrScannerFragment).defaultViewModelProviderFactory
            }

            13 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as AccountFragment).defaultViewModelProviderFactory
            }

            14 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as DeleteAccountFragment).defaultViewModelProviderFactory
            }

            15 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as NotificationsFragment).defaultViewModelProviderFactory
            }

            16 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as UserInfoFragment).defaultViewModelProviderFactory
            }

            17 -> {
                // The content is read from the observable at the moment of invocation, so each
                // call builds a provider from the latest content.
                val content = (target as ObservableValue).value as ItemIntervalContent
                val coordinator = argument as CarrierCountryCoordinator
                // The key index map covers only the range currently held by the coordinator's
                // nearest range state, which must hold an IntRange.
                return ComposeHost(coordinator, content,
                    RangeKeyIndexMap((coordinator.scrollPosition.nearestRangeState as RangeState).value as IntRange, content))
            }

            18 -> {
                // A non-null target rect is returned as is. Otherwise a rect at offset 0 with the
                // coordinator's measured size is returned, but only if its head node is attached.
                // A detached node yields null.
                return (target as Rect2?) ?: (argument as LayoutCoordinator).takeIf { it.headNode().isAttached }
                    ?.let { RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(it.measuredSize)) }
            }

            19 -> {
                val task = target as PlacementTask
                // The scope comes from the outer coordinator's placement delegate when it has one.
                // Otherwise it comes from the layout node's owner, which must be a ViewHost.
                val scope: PlacementContext = task.outerCoordinator().placementDelegate?.placementScope
                    ?: (NodeOwners.requireOwner(task.layoutNode) as ViewHost).placementScope
                val placement = argument as PendingPlacement
                val layerBlock = placement.layerBlock
                val placeable = task.outerCoordinator()
                // The scope is prepared with the same coordinator that is placed next, so placeAt
                // runs against a prepared scope.
                PlacementContext.prepare(scope, placeable)
                // The stored position is shifted by the coordinator's apparent-to-real offset
                // before placing, and the pending z-index and layer block are passed through
                // unchanged.
                placeable.placeAt(OffsetMath.plus(placement.position, placeable.apparentToRealOffset),
                    placement.zIndex, layerBlock)
            }

            20 -> {
                (target as PlacementObserver).callbackSource.placementCallback()?.let(block = { callback ->
                    callback.invoke(DelegateScope(argument as PlacementDelegate))
                })
            }

            21 -> {
                return ((argument as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as OpenLockFragment).defaultViewModelProviderFactory
            }

            22 -> {
                // Finds the one descriptor in the function's container whose mapped JVM signature
                // equals the function's recorded signature.
                val function = target as KFunctionImpl
                val container: KDeclarationContainerImpl = function.container
                val name = argument as String
                val signature: String = function.signature
                val members: Collection<*>
                val matches = ArrayList<Any?>()
                // The name "<init>" selects the container's constructors as candidates instead of
                // named functions.
                if (name == "<init>") {
                    members = container.constructorDescriptors.toList()
                    for (member in members) {
                        val descriptor = member as ConstructorDescriptor
                        val memberSignature: String
                        if (descriptor.S()) {
                            val owner: ClassifierDescriptorWithTypeParameters = descriptor.containingDeclaration
                            if (InlineClassesUtilsKt.c(owner)) {
                                val mapped = RuntimeTypeMapper.mapSignature(descriptor).asString()
                                // In this branch a mapped signature must look like
                                // "constructor-impl(...)V". Anything else is rejected before it is
                                // rewritten.
                                if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of $descriptor: $mapped")
                                }
                                val classId: ClassId? = descriptor.containingDeclaration.classId
                                // Drops the trailing V and appends the mapped containing class as
                                // the return type. For example, "constructor-impl(I)V" becomes
                                // "constructor-impl(I)" followed by that class's mapped name, so
                                // it can match the stored signature.
                                memberSignature = mapped.removeSuffix("V") + ClassMapperLite.mapClass(classId!!.c())
                            } else {
                                memberSignature = RuntimeTypeMapper.mapSignature(descriptor).asString()
                            }
                        } else {
                            memberSignature = RuntimeTypeMapper.mapSignature(descriptor).asString()
                        }
                        // A candidate is kept only when its signature string matches exactly.
                        if (memberSignature == signature) {
                            matches.add(member)
                        }
                    }
                } else {
                    // For other names, only functions with that name are candidates, each compared
                    // by its mapped signature string.
                    members = container.getFunctions(Name.j(name))
                    for (member in members) {
                        val descriptor = member as FunctionDescriptor
                        if (RuntimeTypeMapper.mapSignature(descriptor).asString() == signature) {
                            matches.add(member)
                        }
                    }
                }
                // Exactly one match is required. Zero or several matches both throw, listing every
                // candidate one per line, or "no members found" when the rendered list is empty.
                if (matches.size != 1) {
                    val allMembers = members.joinToString(separator = "\n", transform = DescriptorTextLambda.RENDER_MEMBER)
                    throw KotlinReflectionInternalError("Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                }
                return matches.single() as FunctionDescriptor
            }

            23 -> {
                // The target's c supplies the class being inspected, which may be absent.
                val kotlinClass = (target as E_2).c.invoke() as ReflectKotlinClass?
                val multifileClassName: String? =
                    if (kotlinClass != null && kotlinClass.classHeader.kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        kotlinClass.classHeader.f
                    } else {
                        null
                    }
                // A null or empty name returns null. Otherwise the name is converted from slash
                // form to dotted form, so "a/b/C" becomes "a.b.C", and loaded with the package
                // class's loader. An absent class makes loadClass throw ClassNotFoundException.
                return if (multifileClassName != null && multifileClassName.length > 0) {
                    (argument as KPackageImpl).jClass.classLoader.loadClass(multifileClassName.replace(oldChar = '/',
                        newChar = '.'))
                } else {
                    null
                }
            }

            24 -> {
                // The result of the host's key handling is returned to the caller.
                return ViewHost.sendKeyEvent(target as ViewHost, argument as KeyEvent)
            }

            // Removes the embedded view from the layout, then clears both mapping directions.
            25 -> {
                (target as ViewHost).androidViewsHandler.removeViewInLayout(argument as EmbeddedViewHolder)
                (target as ViewHost).androidViewsHandler.layoutNodeToHolder.remove((target as ViewHost).androidViewsHandler.holderToLayoutNode
                    .remove(argument as EmbeddedViewHolder))
                (argument as EmbeddedViewHolder).importantForAccessibility = 0
            }

            26 -> {
                // Each delta stays 0 unless both the range and the last recorded value exist. On
                // the first call nothing is recorded yet, so no events fire and only a baseline is
                // stored.
                var horizontalScroll: Float = 0.0f

                var verticalScroll: Float = 0.0f

                val scrollXState: ScrollRange? = (target as ScrollTracker).horizontalScrollRange

                val scrollYState: ScrollRange? = (target as ScrollTracker).verticalScrollRange

                val lastHorizontalScroll: Float? = (target as ScrollTracker).lastHorizontalScroll

                val lastVerticalScroll: Float? = (target as ScrollTracker).lastVerticalScroll

                if (scrollXState != null && lastHorizontalScroll != null) {
                    // The delta is the range's current value minus the last one seen. For example,
                    // 120 now and 100 before gives 20.
                    horizontalScroll = ((scrollXState.value as Function0<*>).invoke() as Number).toFloat() -
                            lastHorizontalScroll
                }
                if (scrollYState != null && lastVerticalScroll != null) {
                    verticalScroll = ((scrollYState.value as Function0<*>).invoke() as Number).toFloat() -
                            lastVerticalScroll
                }
                // Accessibility work happens only when at least one axis actually moved.
                if (horizontalScroll != 0.0f || verticalScroll != 0.0f) {
                    val newViewId: Int = (target as ScrollTracker).semanticsNodeId
                    val watcher: AccessibilityWatcher = (argument as AccessibilityWatcher)
                    // The node id is mapped to the virtual id used by the watcher's node table and
                    // the pending event maps.
                    val viewId: Int = watcher.semanticsNodeIdToVirtualId(newViewId)
                    val oldInfo: SemanticsNodeEntry? = watcher.currentSemanticsNodes().get(watcher.focusedVirtualViewId) as SemanticsNodeEntry?
                    if (oldInfo != null) {
                        // The focused node's screen bounds are refreshed from its old entry. An
                        // IllegalStateException from this is swallowed so scroll reporting still
                        // continues.
                        try {
                            val node: AccessibilityNode? = watcher.focusedNodeInfo
                            if (node != null) {
                                node.info.setBoundsInScreen(watcher.boundsInScreen(oldInfo))
                            }
                        } catch (e: IllegalStateException) {
                            // The focused node's bounds are left as they were.
                        }
                    }
                    // The view is invalidated before the new entry is read.
                    watcher.view.invalidate()
                    val newInfo: SemanticsNodeEntry? = watcher.currentSemanticsNodes().get(viewId) as SemanticsNodeEntry?
                    val semanticsNode: ListItem? = newInfo?.node
                    val newConfig: LayoutElement? = semanticsNode?.layoutNode
                    // Pending scroll events are queued and the subtree change is reported only
                    // when the scrolled node is still in the table with a layout node.
                    if (newConfig != null) {
                        if (scrollXState != null) {
                            watcher.pendingHorizontalScrollEvents.set(viewId, scrollXState)
                        }
                        if (scrollYState != null) {
                            watcher.pendingVerticalScrollEvents.set(viewId, scrollYState)
                        }
                        watcher.notifySubtreeChanged(newConfig)
                    }
                }

                // The current values are stored after every call, whether or not anything was
                // reported, so the next delta is measured from here.
                if (scrollXState != null) {
                    (target as ScrollTracker).lastHorizontalScroll = (scrollXState.value as Function0<*>).invoke() as Float?
                }

                if (scrollYState != null) {
                    (target as ScrollTracker).lastVerticalScroll = (scrollYState.value as Function0<*>).invoke() as Float?
                }
            }

            27 -> {
                (target as ComposeView).removeOnAttachStateChangeListener(argument as
                        LifecycleAttachListener)
            }

            28 -> {
                (target as C_2).c(argument as SavedStateLifecycleObserver)
            }

            else -> {
                // Any selector above 28 renders annotation-style text. For example, class a.B with
                // an empty map gives "@a.B()".
                val builder = StringBuilder()
                builder.append('@')
                // A class without a canonical name makes StringBuilder append the text "null".
                builder.append((target as Class<*>).canonicalName)
                (argument as Map<*, *>).entries
                    .joinTo(buffer = builder,
                        separator = ", ",
                        prefix = "(",
                        postfix = ")",
                        transform = AnnotationEntryLambda.RENDER_ENTRY)
                return builder.toString()
            }
        }
        // Reached by branches 0, 2, 9, 19, 20 and 25 through 28, which do their work only through
        // side effects.
        return Unit
    }
}

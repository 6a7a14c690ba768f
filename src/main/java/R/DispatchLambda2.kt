/*
 * Runs one of twenty-nine small actions picked by caseIndex, each reading its inputs by casting
 * firstArg and secondArg to the types that branch expects. The actions include state updates,
 * view-model factory lookups, panel and sheet closing, listener removal, set iteration and
 * building Kotlin reflection descriptors. No state is shared between invocations: each call reads
 * only the two fields and what they point to. A caller must pair caseIndex with arguments of the
 * matching types, since every branch casts without checking and a mismatch throws
 * ClassCastException. Any caseIndex from 29 up, or below 0, falls through to the carrier-selection
 * branch.
 */
package R

import android.content.Context
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import anchors.AnchorDragState
import callbacks.CodeCallback
import carriers.CarrierUiModel
import app.carrier2.SelectCarrier
import collectionutil.CollectionOps
import collectionutil.MutableCollectionUtils
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.auth.SignUpNameFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.qa.android.presentation.features.environments.EnvironmentsFragment
import constraints.TrackerController
import constraints.TrackerListener
import contexts.CoroutineContextHolder
import deliverycodes.DeliveryCode
import editing.DensityScope
import editing.SessionState
import environmentrequests.EnvironmentsRequest
import app.environments.ui.EnvironmentSelected
import handlers.CarrierActionHandler
import app.holder.MutableState
import holders.StateTracker
import launching.CoroutineLauncher
import app.lock.state.OpenLockUiEvent
import lockevents.TryAgainCode
import markers.BaseFlowMarker
import offsets.Offsets
import panels.AnchorHost
import panels.ClickHandler
import panels.ClosePanelTask
import panels.CloseSheetTask
import panels.ItemKey
import panels.PanelState
import panels.PanelValue
import panels.SheetState
import panels.SheetValue
import panels.ThemeColors
import points.OffsetOps
import scatter.SetToStringGuard
import scopes.NamedScope
import scroll.MeasuredItem
import scroll.ScrollListState
import selection.KeyInputState
import selectionstate.SelectionChange
import selectionstate.SelectionKey
import selectionstate.SelectionStateHolder
import sizes.PackedSize
import text.AnnotatedStringBuilder
import text.AnnotatedText
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * Holds the branch number and its two arguments; all three are fixed at construction, so the same
 * instance always runs the same branch on the same objects.
 */
class DispatchLambda2(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns Unit, Boolean, a built object or null, depending on the branch, so callers must know
     * which branch they created.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val newConfig = firstArg as DensityScope
                val configState = secondArg as MutableState<DensityScope>
                // Only selection and composition are compared, so a new config that matches in
                // both fields is not stored even if it differs elsewhere.
                if (newConfig.selection != configState.value.selection ||
                    newConfig.composition != configState.value.composition
                ) {
                    configState.value = newConfig
                }
                Unit
            }

            1 -> {
                // A null binder skips all the work below and returns secondArg as the fallback
                // text.
                val viewBinder = firstArg as ViewBinder?
                viewBinder?.let { binder ->
                    val result =
                        if (binder.operations.isEmpty()) {
                            // With no operations the cached value is returned unchanged, and it is
                            // written back into cached below.
                            binder.cached
                        } else {
                            // Starts from the binder's source text and applies every operation to
                            // it through one shared scope, in list order, so a later operation
                            // sees what earlier ones appended.
                            val builder = AnnotatedStringBuilder()
                            builder.append(binder.source)
                            val builderScope = BuilderScope(builder)
                            val size = binder.operations.size
                            for (index in 0 until size) {
                                binder.operations[index].invoke(builderScope)
                            }
                            builder.build()
                        }
                    // The freshly built text replaces the cache on every call that has operations;
                    // nothing is reused between such calls.
                    binder.cached = result
                    result
                } ?: (secondArg as AnnotatedText)
            }

            2 -> {
                // The action is forwarded as is, and the branch returns true whatever onAction
                // does.
                val viewModel = firstArg as KeyInputOwner
                val sessionState = secondArg as SessionState
                viewModel.onAction(sessionState.action)
                true
            }

            3 -> {
                val listState = firstArg as ScrollListState
                // An empty visible-item list yields null here and the branch answers false.
                val lastVisible = CollectionOps.lastOrNull(listState.layoutInfo().visibleItems)
                if (lastVisible == null) {
                    false
                } else {
                    val item = lastVisible as MeasuredItem
                    // For example, with totalItemsCount 10 the last index is 9, so this is true
                    // only when the last visible item has index 9 and c_2.v returns false for its
                    // key and the secondArg array.
                    val lastIndex = listState.layoutInfo().totalItemsCount - 1
                    item.index == lastIndex &&
                        !kotlin.collections.c_2.v(item.key, secondArg as Array<Any?>)
                }
            }

            4 -> {
                val factory = firstArg as JvmBuiltInClassDescriptorFactory
                val storageManager = secondArg as LockBasedStorageManager
                // Builds an abstract interface descriptor stored with the given storage manager,
                // named from factory.b applied to factory.a.
                val cloneableClass =
                    ClassDescriptorImpl(
                        factory.b(factory.a),
                        JvmBuiltInClassDescriptorFactory.g,
                        Modality.ABSTRACT,
                        ClassKind.INTERFACE,
                        BaseFlowMarker.wrap(factory.a.C.e()),
                        storageManager,
                    )

                // The member scope needs the finished descriptor as an argument, so it can only be
                // attached after construction; the supertype set passed is empty.
                cloneableClass.T0(
                    CloneableClassScope(storageManager, cloneableClass),
                    emptySet(),
                    null,
                )
                cloneableClass
            }

            5 -> {
                val descriptor = firstArg as LazyJavaClassDescriptor
                // A new resolver context is rebuilt from the components of the descriptor's
                // current one, reusing its b and c values.
                var classResolverContext = descriptor.J
                val components = classResolverContext.a

                classResolverContext =
                    LazyJavaResolverContext(
                        JavaResolverComponents(
                            components.a,
                            components.b,
                            components.c,
                            components.d,
                            components.e,
                            components.f,
                            components.h,
                            components.i,
                            components.j,
                            components.k,
                            components.l,
                            components.m,
                            components.n,
                            components.o,
                            components.p,
                            components.q,
                            components.r,
                            components.s,
                            components.t,
                            components.u,
                            components.v,
                            components.w,
                        ),
                        classResolverContext.b,
                        classResolverContext.c as Lazy<JavaTypeQualifiersByElementType?>,
                    )

                // The new descriptor keeps the old containing declaration and H value, and takes
                // secondArg as its last argument.
                LazyJavaClassDescriptor(
                    classResolverContext,
                    descriptor.containingDeclaration,
                    descriptor.H,
                    secondArg as ClassDescriptor,
                )
            }

            6 -> {
                // Reading binding.value resolves the lazy owner; its own default factory wins when
                // it has one, otherwise the fragment's factory is used.
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as EnvironmentsFragment).defaultViewModelProviderFactory
            }

            7 -> {
                // Snaps the drag start onto the handle's line, unless it lies more than half the
                // container width away from that line.
                val containerMeasuredSize = (secondArg as MutableState<PackedSize>).value
                // The result stays the no-position value unless there is a drag start, non-empty
                // text, a dragged handle and a layout result.
                val state = firstArg as KeyInputState
                val dragStart = state.dragStart()
                // Both halves hold NaN float bits: no position
                var position = OffsetOps(9205357640488583168L)
                if (dragStart != null) {
                    val text = state.owner?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = state.draggingHandle.value
                        if (handle != null) {
                            val offset =
                                when (handle) {
                                    // The selection packs start in the high 32 bits and end in the
                                    // low 32; for a packed value of (3 shl 32) or 7, Cursor and
                                    // SelectionStart use 3 and SelectionEnd uses 7.
                                    DragHandle.Cursor, DragHandle.SelectionStart ->
                                        (state.currentValue().selection.packedValue shr 32).toInt()

                                    DragHandle.SelectionEnd ->
                                        (state.currentValue().selection.packedValue and 0xffffffffL).toInt()
                                }
                            val layoutResult = state.owner?.layoutResult()
                            if (layoutResult != null) {
                                val currentText = state.owner?.textDelegate?.text
                                if (currentText != null) {
                                    // The original offset is mapped into the displayed text and
                                    // clamped to its length, so an out-of-range mapping still
                                    // lands on a valid line.
                                    val transformedOffset =
                                        state.offsetMapping
                                            .toTransformed(offset)
                                            .coerceIn(0, currentText.text.length)
                                    val startHorizontalPosition = layoutResult.toLocal(dragStart).x
                                    val layout = layoutResult.layout
                                    val line = layout.lineForOffset(transformedOffset)
                                    val cursorLeft: Float = layout.lineLeft(line)
                                    val cursorRight: Float = layout.lineRight(line)
                                    // Clamps the drag x into the line's horizontal span; min and
                                    // max allow lineLeft to be greater than lineRight.
                                    val startHorizontalAdjustment =
                                        startHorizontalPosition.coerceIn(
                                            min(cursorLeft, cursorRight),
                                            max(cursorLeft, cursorRight),
                                        )
                                    // Width is the high 32 bits, halved with integer division (201
                                    // becomes 100); for width 200 and a line spanning 10 to 300, x
                                    // 350 clamps to 300 and snaps (distance 50), while x 450 is
                                    // 150 away and keeps the no-position value. A zero size always
                                    // snaps.
                                    if (containerMeasuredSize == PackedSize(0L) ||
                                        !(abs(startHorizontalPosition - startHorizontalAdjustment) >
                                            (containerMeasuredSize.packedValue shr 32).toInt() / 2)
                                    ) {
                                        val paragraphs = layout.paragraphs
                                        val lineTop = paragraphs.lineTop(line)
                                        // The y coordinate is the vertical middle of the line.
                                        position =
                                            Offsets.of(
                                                startHorizontalAdjustment,
                                                (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop,
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
                position
            }

            8 -> {
                val audience = firstArg as AnchorDragState
                val values = audience.host as AnchorHost
                val type = audience.anchors()
                val idSite = secondArg
                // The position is looked up for the secondArg key in the current anchors.
                val rate = type.positionOf(idSite)

                // Only a real number moves the state: the offset jumps to it, velocity is reset to
                // zero and any pending target is cleared.
                if (!rate.isNaN()) {
                    val target = values.state
                    (target.offset as ParcelableSnapshotMutableFloatState).floatValue = rate
                    (target.velocity as ParcelableSnapshotMutableFloatState).floatValue = 0f
                    audience.setTarget(null)
                }

                // The current value is set even when the position was NaN.
                audience.setCurrent(idSite)
                Unit
            }

            9 -> {
                val panel = firstArg as PanelState
                // The close task is started only when the swipe state's confirmChange accepts
                // Closed; either way the branch returns true.
                if ((panel.swipeState.confirmChange as (PanelValue) -> Boolean).invoke(PanelValue.Closed)) {
                    // The close runs as a coroutine in the secondArg context, so the panel is not
                    // yet closed when this branch returns.
                    CoroutineLauncher.launch(
                        secondArg as CoroutineContextHolder,
                        block = ClosePanelTask(panel, null),
                    )
                }
                true
            }

            10 -> {
                val sheet = firstArg as SheetState
                // Same rule as the panel branch: confirmChange must accept Closed before the close
                // coroutine is launched, and the result is true regardless.
                if ((sheet.swipeState.confirmChange as (SheetValue) -> Boolean).invoke(SheetValue.Closed)) {
                    CoroutineLauncher.launch(
                        secondArg as CoroutineContextHolder,
                        block = CloseSheetTask(sheet, null),
                    )
                }
                true
            }

            11 -> {
                val booster = secondArg as ThemeColors
                val pointColor = firstArg as ItemKey
                // A key equal to the current one is ignored; otherwise the change is queued with 1
                // and the observer, if any, is invalidated.
                if (pointColor != booster.current) {
                    MutableCollectionUtils.add(booster.pending, ClickHandler(pointColor, 1))
                    booster.observer?.invalidate()
                }
                Unit
            }

            12 -> {
                (firstArg as OpenLockViewModel).onEvent(OpenLockUiEvent)
                (secondArg as ActionHandler).invoke(DeliveryCode.BIN_BUTTON)
                Unit
            }

            13 -> {
                (firstArg as EnvironmentSelected).invoke(secondArg as EnvironmentsRequest)
                Unit
            }

            14 -> {
                // Only the code field of the try-again value reaches the callback.
                val reason = (secondArg as TryAgainCode).code
                (firstArg as CodeCallback).invoke(reason)
                Unit
            }

            15 -> {
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as SignUpEmailFragment).defaultViewModelProviderFactory
            }

            16 -> {
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as SignUpNameFragment).defaultViewModelProviderFactory
            }

            17 -> {
                val typeParameterResolver = firstArg as LazyJavaResolverContext
                val annotation = secondArg as JavaAnnotationDescriptor
                // Returns the default type of the descriptor that the resolver chain yields for
                // the annotation's a value.
                typeParameterResolver.a
                    .o
                    .C
                    .i(annotation.a)
                    .defaultType
            }

            18 -> {
                val booster = secondArg as SelectionStateHolder
                val pointColor = firstArg as SelectionKey
                // Mirrors the theme-colour branch: an unchanged key does nothing, while a new one
                // queues a change with 1 and invalidates the observer if present.
                if (pointColor != booster.current) {
                    MutableCollectionUtils.add(booster.pending, SelectionChange(pointColor, 1))
                    booster.observer?.invalidate()
                }
                Unit
            }

            19 -> {
                val context = firstArg as Context
                val namedScope = secondArg as NamedScope
                // The returned file lies under the application context's files directory, with its
                // path built from the scope name and the two fixed strings.
                val fileName = Intrinsics.l(".preferences_pb", namedScope.name)
                val datastorePath = Intrinsics.l(fileName, "datastore/")
                File(context.applicationContext.filesDir, datastorePath)
            }

            20 -> {
                val file = (firstArg as TrackerController).tracker
                val fileState = secondArg as TrackerListener

                // The lock makes the removal and the emptiness check one step, so a concurrent add
                // cannot slip in between them.
                synchronized(file.lock) {
                    // Tracking stops only when this call removed a listener and left the set
                    // empty; removing an absent listener never stops tracking.
                    if (file.listeners.remove(fileState) && file.listeners.isEmpty()) {
                        file.stopTracking()
                    }
                }
                Unit
            }

            21 -> {
                val containerContext = secondArg as ClassOrPackageFragmentDescriptor
                // Uses the container's annotations from r() and otherwise matches the next branch.
                val annotations = containerContext.r()
                val typeParameterResolver = firstArg as LazyJavaResolverContext
                typeParameterResolver.a.q.b(
                    (typeParameterResolver.d as Lazy<JavaTypeQualifiersByElementType?>).value,
                    annotations,
                )
            }

            22 -> {
                val typeParameterResolver = firstArg as LazyJavaResolverContext
                val annotated = secondArg as Annotations

                // Reads the lazy d value, which computes it on first access, and passes it
                // together with the annotations to a.q.b.
                typeParameterResolver.a.q.b(
                    (typeParameterResolver.d as Lazy<JavaTypeQualifiersByElementType?>).value,
                    annotated,
                )
            }

            23 -> {
                val outerContext = firstArg as LazyJavaPackageFragmentProvider
                val javaPackage = secondArg as JavaPackage
                // Creates a new package fragment on every call from the provider's a value and the
                // Java package.
                LazyJavaPackageFragment(outerContext.a, javaPackage)
            }

            24 -> {
                val typeParameterResolver = firstArg as LazyJavaResolverContext
                // The finder and package name are read here, yet the branch returns null
                // regardless of their values.
                val classFinder = typeParameterResolver.a.b
                val packageName = (secondArg as LazyJavaPackageScope).o.D
                // The class finder knows no class names of a package up front
                null
            }

            25 -> {
                // Same factory choice as the other fragment branches: the owner's default factory
                // if it has one, else this fragment's.
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as SignUpCarrierCountryFragment).defaultViewModelProviderFactory
            }

            26 -> {
                // Resolves the lazy owner first, then falls back to this fragment's default
                // factory.
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as SignUpTaldeVelFragment).defaultViewModelProviderFactory
            }

            27 -> {
                // Walks a hash set's slots group by group and records every stored element with
                // the secondArg tracker.
                val tokens = firstArg as SetToStringGuard
                val keys = tokens.elements
                val values = tokens.metadata
                var i = 0
                // The last metadata word is not scanned; with three words, bound is 1 and words 0
                // and 1 are visited.
                val bound = values.size - 2
                if (bound >= 0) {
                    // Each metadata word packs eight control bytes; a byte below 0x80 marks a filled slot
                    while (true) {
                        var slot = values[i]
                        // A word is skipped when all eight of its bytes mark an empty or deleted
                        // slot.
                        if (slot and (slot.inv() shl 7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For i below bound, i - bound is negative, its inverse is
                            // non-negative and the shift gives 0, so 8 bytes are read; at i ==
                            // bound the shift gives 1, so only 7 are read.
                            val nBytes = 8 - (i - bound).inv().ushr(31)
                            for (j in 0 until nBytes) {
                                if (slot and 0xffL < 128L) {
                                    // Slot index is word index times eight plus the byte position,
                                    // so byte 3 of word 2 reads elements[19].
                                    val key = keys[(i shl 3) + j]
                                    (secondArg as StateTracker).record(key)
                                }
                                slot = slot shr 8
                            }
                            // A short group can only be the last word, so the loop ends there.
                            if (nBytes != 8) break
                        }
                        if (i != bound) i++ else break
                    }
                }
                Unit
            }

            28 -> {
                val binding = secondArg as Lazy<ViewModelStoreOwner>
                (binding.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (firstArg as RemoteConfigFragment).defaultViewModelProviderFactory
            }

            else -> {
                // Wraps the model in SelectCarrier and hands it to the action handler; any
                // caseIndex not listed above lands here.
                val model = secondArg as CarrierUiModel
                (firstArg as CarrierActionHandler).invoke(SelectCarrier(model))
                Unit
            }
        }
    }
}

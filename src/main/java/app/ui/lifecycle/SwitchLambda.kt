package app.ui.lifecycle

import android.os.CancellationSignal
import app.autofix.AutoFixOption
import app.bytes.ByteDefaults
import app.cache.JournalCache
import app.callbacks.DisposeCallback
import app.channels.SignalChannel
import app.dialogs.AutoFixNavigation
import app.drawhooks.DrawCallback
import app.drawing.DrawingScope
import app.fragments.FragmentNavigation
import app.graphics.DrawSurface
import app.graphics.TransformMatrix
import app.input.EditCommand
import app.input.RecordingConnection
import app.layers.Layer
import app.measure.ValueProvider
import app.navigation.Directions
import app.nodes.LayerNode
import app.nodes.NodeOwners
import app.notifications.ActionHandler
import app.result.ActionOutcome
import app.gardato.retrieval.RecoveryAction
import app.routing.SafeNavigation
import app.selection.CursorState
import app.selection.HandleInfo
import app.selection.SelectionKeys
import app.semantics.PropertyReceiver
import app.semantics.RoleHolder
import app.semantics.SemanticsHelpers
import app.util6.CommonHelpers
import app.storage.FileStore
import app.storage.FinalState
import app.tasks.CancellableTask
import app.text.EditSink
import app.textfield.HandleType
import app.textfield.ScrollerPosition
import app.units.PixelDensity
import app.units.PixelOffset
import app.widgets.SliderState
import app.widgets.WidgetDimensions
import app.work.WorkFuture
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.autofix.AutoFixBSDialogFragment
import `j$`.time.LocalDateTime
import `j$`.time.temporal.ChronoUnit
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Shared body for several single-argument lambdas; [caseIndex] selects which one runs
 * and [captured] holds the value that lambda closed over.
 */
class SwitchLambda(val captured: Any?, val caseIndex: Int) :
	Lambda<Any?>(1),
	Function1<Any?, Any?> {
	override fun invoke(p0: Any?): Any? {
		when (this.caseIndex) {
			0 -> {
				return DisposeCallback(this.captured as HostState, 4)
			}

			1 -> {
				if (PendingFlag.scheduled.compareAndSet(false, true)) {
					(this.captured as SignalChannel).offer(Unit)
				}
				return Unit
			}

			2 -> {
				val scope = p0 as DrawingScope
				val surface = scope.drawContext().canvas()
				val callback = (this.captured as DrawCallbackNode).onDraw
				if (callback != null) {
					callback.invoke(surface, scope.drawContext().layer as Layer?)
				}
				return Unit
			}

			3 -> {
				val connection = p0 as RecordingConnection
				val sink = connection.pendingSink
				if (sink != null) {
					connection.release(sink)
					connection.pendingSink = null
				}
				val tracker = this.captured as SessionTracker
				val tracked = tracker.connections
				val size = tracked.size
				// Position of this connection among the tracked ones, or -1.
				var index = -1
				if (size > 0) {
					val items = tracked.items
					for (i in 0 until size) {
						if (items[i] == connection) {
							index = i
							break
						}
					}
				}
				val connections = tracker.connections
				if (index >= 0) {
					connections.removeAt(index)
				}
				if (connections.isEmpty()) {
					tracker.onEmpty.invoke()
				}
				return Unit
			}

			4 -> {
				(this.captured as DrawCallback).invoke(p0 as DrawSurface, null)
				return Unit
			}

			5 -> {
				val option = p0 as AutoFixOption
				val fragment = this.captured as AutoFixBSDialogFragment
				AutoFixNavigation.openOption(FragmentNavigation.findController(fragment), option)
				return Unit
			}

			6 -> {
				ByteDefaults.empty
				(this.captured as JournalCache).hasJournalErrors = true
				return Unit
			}

			7 -> {
				(p0 as PropertyReceiver).set(
					SelectionKeys.handleInfo,
					HandleInfo(HandleType.Cursor, (this.captured as CursorState).position(), 2, true)
				)
				return Unit
			}

			8 -> {
				val values = (p0 as TransformMatrix).values
				val node = this.captured as LayerNode
				if (node.isAttached()) {
					NodeOwners.requireOwner(node).transform(node, values)
				}
				return Unit
			}

			9 -> {
				var delta = (p0 as Number).toFloat()
				val position = this.captured as ScrollerPosition
				val newOffset = position.offset.floatValue + delta
				val maximum = position.maximum
				val max = maximum.floatValue
				val offset = position.offset
				// Keep the resulting offset within 0..maximum.
				if (newOffset > max) {
					delta = maximum.floatValue - offset.floatValue
				} else if (newOffset < 0.0f) {
					delta = -offset.floatValue
				}
				offset.floatValue = offset.floatValue + delta
				return delta
			}

			10 -> {
				(this.captured as EditSink).apply(p0 as EditCommand)
				return Unit
			}

			11 -> {
				val action = (p0 as Map<*, *>)["action"] as String?
				val outcome = ActionOutcome.entries.firstOrNull { it.keySuffix == action }
					?: ActionOutcome.NO_FURTHER_ACTION
				(this.captured as ActionHandler).invoke(outcome)
				return Unit
			}

			12 -> {
				val name = p0 as FqName
				return EmptyPackageFragmentDescriptor((this.captured as NotFoundClasses).b, name)
			}

			13 -> {
				val module = p0 as ModuleDescriptor
				val builtIns = module.builtIns
				val variance = Variance.INVARIANT
				return builtIns.g((this.captured as KotlinBuiltIns).u())
			}

			14 -> {
				if (p0 as Throwable? != null) {
					(this.captured as CancellationSignal).cancel()
				}
				return Unit
			}

			15 -> {
				val error = p0 as Throwable?
				val work = this.captured as WorkFuture
				if (error == null) {
					require(work.future.isDone)
				} else if (error is CancellationException) {
					work.future.cancel(true)
				} else {
					val future = work.future
					val cause = error.cause
					future.setException(cause ?: error)
				}
				return Unit
			}

			16 -> {
				(this.captured as CancellableTask).cancel(false)
				return Unit
			}

			17 -> {
				(p0 as KotlinTypeRefiner).d(this.captured as DeserializedTypeAliasDescriptor)
				return null
			}

			18 -> {
				val type = p0 as UnwrappedType
				var result = false
				if (!KotlinTypeKt.a(type)) {
					val descriptor = type.V0().c()
					if (descriptor is TypeParameterDescriptor &&
						descriptor.h_4() != this.captured as AbstractTypeAliasDescriptor
					) {
						result = true
					}
				}
				return result
			}

			19 -> {
				val name = p0 as FqName
				val impl = this.captured as ModuleDescriptorImpl
				return impl.E.a(impl, name, impl.B)
			}

			20 -> {
				return (this.captured as PixelDensity).toPixels(WidgetDimensions.defaultSize)
			}

			21 -> {
				val packed = CommonHelpers.packInts(
					0,
					(this.captured as SliderState).offset.currentValue().roundToInt()
				)
				return PixelOffset(packed)
			}

			22 -> {
				SemanticsHelpers.applyRole(p0 as PropertyReceiver, (this.captured as RoleHolder).value)
				return Unit
			}

			23 -> {
				(p0 as MutableList<Any?>).add((this.captured as ValueProvider).invoke() as Float?)
				return true
			}

			24 -> {
				val reason = p0 as RecoveryAction
				(this.captured as OpenLockViewModel).handleFailure(reason, false)
				return Unit
			}

			25 -> {
				val method = p0 as Method
				var result = false
				if (!method.isSynthetic) {
					if ((this.captured as ReflectJavaClass).a.isEnum) {
						val name = method.name
						// The compiler-generated values() and valueOf(String) of an enum are skipped.
						val isEnumHelper = if (name == "values") {
							method.parameterTypes.isEmpty()
						} else if (name == "valueOf") {
							Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
						} else {
							false
						}
						if (!isEnumHelper) {
							result = true
						}
					} else {
						result = true
					}
				}
				return result
			}

			26 -> {
				val updatedAt = p0 as LocalDateTime
				return ChronoUnit.MINUTES.between(updatedAt, LocalDateTime.now()) > 5L
			}

			27 -> {
				val name = p0 as FqName
				val states = (this.captured as NullabilityAnnotationStatesImpl).b as Map<*, *>
				// Entries for this package or its direct parent.
				val filtered = LinkedHashMap<Any?, Any?>()
				for (entry in states.entries) {
					val packageName = entry.key as FqName
					if (name != packageName && (if (name.d()) null else name.e()) != packageName) {
						continue
					}
					filtered[entry.key] = entry.value
				}
				val matching = if (filtered.isEmpty()) null else filtered
				// The closest match wins.
				return matching?.entries
					?.minByOrNull { FqNamesUtilKt.a(it.key as FqName, name).b().length }
					?.value
			}

			28 -> {
				val error = p0 as Throwable?
				if (error != null) {
					val state = (this.captured as FileStore).state
					state.compareAndSet(null, FinalState(error))
				}
				val lock = FileStore.activeFilesLock
				val store = this.captured as FileStore
				synchronized(lock) {
					FileStore.activeFiles.remove(store.file().absolutePath)
				}
				return Unit
			}

			else -> {
				val directions = p0 as Directions
				SafeNavigation.navigate(
					FragmentNavigation.findController(this.captured as SignUpEmailFragment),
					directions
				)
				return Unit
			}
		}
	}
}

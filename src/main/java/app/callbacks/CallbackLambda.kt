/*
 * Dispatches one shared one-argument callback type over an integer kind, so a single class can act
 * as many different listeners across screens, app updates, snapshot read tracking and reflection
 * type loading. Each instance pairs a target with a kind fixed at construction. On each call,
 * invoke casts both the target and the argument to the types its branch expects, then either
 * performs a side effect and returns Unit or computes and returns a value. Callers must supply a
 * matching target and kind, since a mismatched target or input fails with ClassCastException at
 * the cast. Branches that start coroutines only launch work on the view model's scope and return
 * at once.
 */
package app.callbacks

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.quamenex.NavDirections
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.availability.AvailabilityInput
import app.binding.ViewBindingDelegate
import app.carrier2.CarrierAction
import app.collections.ObjectTokenMap
import app.collections.TrackedObjectSet
import app.delivery.nav.LockStatusLambda
import app.fragments.findNavigationController
import app.frames.FrameRequestCallback
import app.lambdas.SubmitDamageReasonLambda
import app.lambdas.UpdateActionLambda
import app.layout.LayoutTreeNode
import app.main.UpdateHost
import app.multicollection.BackClicked
import app.multicollection.CollectionSelected
import app.multicollection.MultiCollectionAction
import app.multicollection.MultiCollectionStep
import app.multicollection.NavigateBack
import app.multicollection.StartDeliveryClicked
import app.multicollection.UnderstandClicked
import app.multicollection.tasks.RetrieveCollectionLambda
import app.navigation.navigateSafely
import app.callbacks2.ScanEvent
import app.runtime.FrameClock
import app.runtime.ValueRecorder
import app.saveable.StateHolder
import app.snapshot.ReadObserver
import app.snapshot.TrackedStateObject
import app.typeface.TypefaceKey
import app.typeface.TypefaceResolver
import app.units.ScreenDensity
import app.update.AppUpdateHandler
import app.update.lifecycle.AppUpdateLifecycleObserver
import app.update.state.InstallStatusEvent
import com.gardato.auth.presentation.common.compose.phone.PhoneInputFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.b
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.`AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.f
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared one-argument callback; [kind] selects the behaviour and [target] is the object it acts on. */
class CallbackLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Binds the descriptor as the target with kind 10, so invoke runs the type-refiner branch; the
     * substitution, type and attributes arguments are not stored.
     */
    constructor(
        descriptor: ClassDescriptor,
        substitution: RawSubstitution,
        type: SimpleType,
        attributes: JavaTypeAttributes
    ) : this(descriptor, 10)

    /**
     * The argument is cast inside each branch, so the same instance can only be fed the input type
     * its kind expects.
     */
    override fun invoke(input: Any?): Any? {
        // Any kind not matched below, including negative values and values above 28, falls through
        // to the parcel-identification branch at the end.
        return when (kind) {
            0 -> {
                // The observer is attached to the lifecycle of the owner passed at call time, not
                // to any lifecycle held by the delegate.
                val lifecycle = (input as LifecycleOwner).lifecycle
                val delegate = target as ViewBindingDelegate
                lifecycle.addObserver(LifecycleObserver(delegate, 0))
                Unit
            }
            1 -> {
                val data = input as Map<*, *>
                // A missing "reason" key or a non-string null value yields a null reason, which is
                // still passed on to the submit lambda.
                val reason = data["reason"] as String?
                val model = target as TelnoFenViewModel
                // Launch returns immediately; the submission runs later in the view model's scope
                // and is cancelled with it.
                model.viewModelScope.launch(
                    model.launchContext,
                    block = (SubmitDamageReasonLambda(model, reason, null) as suspend CoroutineScope.() -> Unit)
                )
                Unit
            }
            // The annotation is mapped inside the scope of the target, so z and B are read from
            // the LazyJavaAnnotations instance.
            2 -> (input as JavaAnnotation).let {
                with(target as LazyJavaAnnotations) {
                    JavaAnnotationMapper.b(z, it, B)
                }
            }
            3 -> {
                // Returns null when the parameter is absent from the target's map d. Otherwise the
                // stored index is shifted by c; for example, a stored 1 with c equal to 2 gives
                // index 3.
                val javaTypeParameter = input as JavaTypeParameter
                val self = target as LazyJavaTypeParameterResolver
                val index = self.d[javaTypeParameter]?.toInt()
                if (index == null) {
                    return null
                }

                // A fresh resolver context is built on every call, so repeated lookups of the same
                // parameter create separate descriptor objects.
                return LazyJavaTypeParameterDescriptor(
                    LazyJavaResolverContext(self.a.a, self, self.a.c).b(self.b.r()),
                    javaTypeParameter,
                    index + self.c,
                    self.b
                )
            }
            4 -> {
                // The target's own filter must accept the method first; the interface check that
                // follows can only reject more methods, never admit one.
                val method = input as JavaMethod
                val memberFilter = (target as ClassDeclaredMemberIndex).b as (JavaMethod) -> Boolean
                // Object methods declared on interfaces are filtered out
                memberFilter(method) &&
                    !(method.u().a.isInterface &&
                        when (method.name.e()) {
                            "equals" -> method.l().singleOrNull()?.a().let { type ->
                                if (type is JavaClassifierType) {
                                    // Only an equals with exactly one parameter reaches this
                                    // point. With zero or two parameters, singleOrNull gives null,
                                    // which is not a JavaClassifierType, so the else branch
                                    // returns false.
                                    val classifier = type.h()
                                    // For equals(String), the classifier's name is not
                                    // java.lang.Object, so this is false and the method is kept.
                                    classifier is JavaClass && classifier.e().b() == "java.lang.Object"
                                } else {
                                    // A non-classifier parameter type, such as an array or
                                    // primitive, does not count as the Object overload, so the
                                    // method stays.
                                    false
                                }
                            }
                            "hashCode" -> method.l().isEmpty()
                            "toString" -> method.l().isEmpty()
                            else -> false
                        })
            }
            5 -> (target as LazyJavaClassDescriptor).let {
                LazyJavaClassMemberScope(it.J, it, it.H, it.I != null, it.Q)
            }
            6 -> {
                val key = input as TypefaceKey
                // The request copies every field of the key except the first, which is set to
                // null, and that request is what gets resolved.
                val request = TypefaceKey(null, key.weight, key.style, key.synthesis, key.cacheKey)
                (target as TypefaceResolver).resolve(request).value
            }
            7 -> {
                // Every status other than 11 is ignored.
                if ((input as InstallStatusEvent).status == 11) {
                    val handler = target as AppUpdateHandler
                    // RESUMED is the highest lifecycle state, so this passes only while the
                    // handler's lifecycle is currently resumed; events arriving in the background
                    // are dropped.
                    if (handler.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                        // The callback is built with kind 4 of UpdateActionLambda and bound to the
                        // same handler.
                        handler.onUpdateReady(UpdateActionLambda(handler, 4))
                    }
                }
                Unit
            }
            // Registers the host's update observer on whichever lifecycle owner is passed in; the
            // cast fails if updateObserver has another type.
            8 -> {
                (input as LifecycleOwner).lifecycle.addObserver(
                    (target as UpdateHost).updateObserver as AppUpdateLifecycleObserver
                )
                Unit
            }
            9 -> {
                (target as SignUpTaldeVelFragment).navController().navigateSafely(input as NavDirections)
                Unit
            }
            10 -> {
                // The refiner is applied only when the target is a non-null ClassDescriptor.
                val typeRefiner = input as KotlinTypeRefiner
                val descriptor = target as ClassDescriptor?
                if (descriptor is ClassDescriptor) {
                    descriptor.f()?.let { typeRefiner.b(it) }
                }
                // The branch returns null whether or not refinement ran, so callers get no refined
                // value from it.
                null
            }
            11 -> {
                // The target itself is the frame callback, so invoking this removes it from the
                // shared choreographer, whatever the input is.
                FrameClock.choreographer.removeFrameCallback(target as FrameRequestCallback)
                Unit
            }
            12 -> {
                (target as ValueRecorder).record(input)
                Unit
            }
            13 -> {
                (input as Number).toInt().let { (target as ParcelableSnapshotMutableIntState).h(it) }
                Unit
            }
            14 -> {
                if (input is TrackedStateObject) {
                    // Tracked objects are marked with 4 before being added. Other inputs,
                    // including null, are still added to the set unmarked.
                    input.markRead(4)
                }
                (target as TrackedObjectSet).add(input)
                Unit
            }
            15 -> {
                (target as PhoneInputFragment).onPhoneChanged?.invoke(input as String)
                Unit
            }
            16 -> {
                (input as CarrierAction).let { (target as SignUpTaldeVelViewModel).onAction(it) }
                Unit
            }
            17 -> {
                val descriptor = input as CallableMemberDescriptor
                // Picks the input callable's parameter at the target's index and returns that
                // parameter's a(); an index past the end throws IndexOutOfBoundsException.
                descriptor.l()[(target as ValueParameterDescriptor).index].a()
            }
            18 -> {
                val flag = input as Boolean
                val model = target as OpenLock1ViewModel
                // The flag and model are captured in the lambda; the work runs later in the view
                // model's scope under its launch context.
                model.viewModelScope.launch(
                    model.launchContext,
                    block = (LockStatusLambda(flag, model, null) as suspend CoroutineScope.() -> Unit)
                )
                Unit
            }
            19 -> {
                val kotlinClass = input as KotlinJvmBinaryClass
                val loader = target as AbstractBinaryClassAnnotationAndConstantLoader<Any, Any>
                // The visitor gets the annotations and constants maps only; defaultValues is not
                // handed to it, so the container receives it empty.
                val annotations = HashMap<MemberSignature, List<Any>>()
                val constants = HashMap<MemberSignature, Any>()
                val defaultValues = HashMap<MemberSignature, Any>()
                // The class is read through its c method with the visitor, which fills the maps
                // before the container is built from them.
                kotlinClass.c(
                    `AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`(
                        loader,
                        annotations,
                        kotlinClass,
                        constants
                    )
                )
                AnnotationsContainerWithConstants(annotations, constants, defaultValues)
            }
            20 -> {
                (target as MultiCollectionFragment).findNavigationController().navigateSafely(input as NavDirections)
                Unit
            }
            21 -> {
                (target as SmartSet<Any>).add(input!!)
                Unit
            }
            22 -> {
                val text = input as String?
                if (text != null) {
                    (target as AvailabilityViewModel).onEvent(AvailabilityInput(text))
                }
                Unit
            }
            23 -> {
                val action = input as MultiCollectionAction
                val model = target as MultiCollectionViewModel
                // An action of any other subtype falls through without doing anything, because
                // this when is used as a statement.
                when (action) {
                    is BackClicked -> model.navigate(NavigateBack)
                    is UnderstandClicked -> {
                        model.analytics.track(AnalyticsEvent.RETRIEVAL_BEFORE_DELIVERY_UNDERSTAND, emptyMap())
                        // The analytics event is tracked before the step changes, so it is
                        // recorded even if moving to CONFIRMED fails.
                        model.moveTo(MultiCollectionStep.CONFIRMED)
                    }
                    is StartDeliveryClicked -> {
                        model.analytics.track(AnalyticsEvent.START_DEEPLINK_DELIVERY_PREVIOUS_RETRIEVAL, emptyMap())
                        // The deep-link code from the action is passed straight to startDelivery.
                        model.startDelivery(action.code)
                    }
                    is CollectionSelected -> {
                        val collection = action.collection
                        // The transaction and box IDs of the selected collection become the
                        // event's parameters.
                        model.analytics.track(
                            AnalyticsEvent.RETRIEVAL_PACKAGE_X,
                            mapOf(
                                AnalyticsParams.TRANSACTION_ID to collection.transactionId,
                                AnalyticsParams.BOX_ID to collection.boxId
                            )
                        )
                        // Retrieval is launched with the action's timestamp; the handler returns
                        // before the retrieval completes.
                        model.viewModelScope.launch(
                            model.launchContext,
                            block = (RetrieveCollectionLambda(model, collection, action.timestamp, null)
                                as suspend CoroutineScope.() -> Unit)
                        )
                    }
                }
                Unit
            }
            // Looks up the primitive type through the module's v() and q(); the input module
            // decides which built-ins are used.
            24 -> (input as ModuleDescriptor).v().q(target as PrimitiveType)
            // Ignores the input and returns the stored type, so every call yields the same
            // instance.
            25 -> target as KotlinType
            // With no parent registry, every value counts as saveable.
            26 -> (target as StateHolder).parentRegistry?.canBeSaved(input) ?: true
            27 -> {
                val observer = target as ReadObserver
                // All reads on the current map happen under the observer's lock, so concurrent
                // recordings cannot interleave. If either the current map or its current scope is
                // null, the !! operators throw.
                synchronized(observer.lock) {
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The per-scope reads map is created lazily on the first read in a scope and
                    // stored both as current and under the scope, so later reads in that scope
                    // reuse it.
                    if (reads == null) {
                        reads = ObjectTokenMap()
                        map.currentScopeReads = reads
                        map.scopeToValues.set(scope, reads)
                    }
                    map.recordRead(input, token, scope, reads)
                }
                Unit
            }
            28 -> {
                (target as LayoutTreeNode).applyDensity(input as ScreenDensity)
                Unit
            }
            else -> {
                // The view model is read through the fragment's delegate at call time, not cached
                // by this callback.
                val viewModel = (target as ParcelIdentificationFragment).viewModelDelegate.value
                    as ParcelIdentificationViewModel
                viewModel.onEvent(input as ScanEvent)
                Unit
            }
        }
    }
}

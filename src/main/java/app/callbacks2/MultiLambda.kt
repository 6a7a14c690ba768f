/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance pairs a receiver with
 * a case index, and invoke casts the receiver to the type that case expects and runs that case's
 * body. The cases cover lazily computed values (fragment arguments, descriptor name sets,
 * supertype lists, a navigation controller), side-effect callbacks that return Unit, and iterator
 * factories. The only state read or changed belongs to the receiver. A receiver of the wrong type
 * for its index fails with ClassCastException at the cast, and any index outside 0..24 falls
 * through to the final branch.
 */
package app.callbacks2

import actions.ActionTarget
import actions.ActionTargets
import android.os.Bundle
import androidx.lifecycle.y0_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexFragment
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageFragment
import com.gardato.pro.presentation.features.invitation.InviteUserFragment
import deserialization.EnumEntryMembers
import deserialization.KeyedLookup
import drawing.CacheDrawNode
import drawing.GraphicsContextHolder
import events.DefaultEvent
import extras.EmptyCreationExtras
import flows.MutableStateSource
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.`GivenFunctionsMemberScope$createFakeOverrides$4`
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt
import nav.GraphInflater
import nav.HostNavigationController
import nav.NavigationController
import nav.NavigationViewModel
import navfragment.DialogScreenNavigator
import navfragment.FragmentScreenNavigator
import nodes.NodeOwnerLookup
import owners.OwnerProvider
import paging.PageState
import platform.ComposeOwner
import platform.StateProviderLambda
import popup.PopupLayoutView
import search.SearchAddresseeState
import tasks.DeferredAction
import typing.SupertypeList
import ui.EventCallback
import viewmodels.KeyedViewModelProvider

// Shared lambda class; caseIndex selects which body runs on receiver.
class MultiLambda(val receiver: Any?, val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is Any? because the cases yield different types: Unit, Boolean, Int, Bundle,
     * collections, iterators or a controller. Callers must cast the result to what their chosen
     * case returns.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The result of process is discarded and the case returns Unit.
            ActionTargets.process(receiver as ActionTarget)
            Unit
        }
        1 -> {
            // Builds fake overrides for members inherited from the supertypes.
            val scope = receiver as GivenFunctionsMemberScope
            // This collection serves twice: same-named entries are picked from it as the local
            // candidates for each name, and it forms the head of the returned list.
            val declaredFunctions = scope.h()
            // It is handed to the createFakeOverrides callback object below and appended to the
            // declared functions in the result. The capacity of 3 is only a sizing hint.
            val fakeOverrides = ArrayList<CallableMemberDescriptor>(3)
            val supertypes = scope.b.n().f()
            val contributed = ArrayList<Any?>()
            for (type in supertypes as Iterable<KotlinType>) {
                // Gathers the results of ResolutionScope.DefaultImpls.a for every supertype into
                // one flat list, in supertype order.
                contributed.addAll(ResolutionScope.DefaultImpls.a(type.A(), null, 3) as Iterable<Any?>)
            }
            val members = ArrayList<CallableMemberDescriptor>()
            // Only callable members go on to override checking; any other contributed declaration
            // is dropped here.
            for (item in contributed) {
                if (item is CallableMemberDescriptor) {
                    members.add(item)
                }
            }
            // LinkedHashMap keeps first-seen name order, so groups are processed in the order
            // names first appear across supertypes. Same-named members from several supertypes
            // land in one group.
            val membersByName = LinkedHashMap<Name, MutableList<CallableMemberDescriptor>>()
            for (member in members) {
                membersByName.getOrPut(member.name) { ArrayList() }.add(member)
            }
            for ((name, group) in membersByName) {
                // Splits each name group by kind. For example, a name with a property from one
                // supertype and a function from another yields a false group and a true group, and
                // each group is passed on separately.
                val groupsByKind = LinkedHashMap<Boolean, MutableList<CallableMemberDescriptor>>()
                for (member in group) {
                    groupsByKind.getOrPut(member is FunctionDescriptor) { ArrayList() }.add(member)
                }
                for ((isFunction, descriptors) in groupsByKind) {
                    // Only function groups are matched against the scope's own same-named
                    // functions. Non-function groups get an empty list, so no local declaration is
                    // paired with them.
                    val fromCurrent = if (isFunction) {
                        (declaredFunctions as Iterable<FunctionDescriptor>).filter { it.name == name }
                    } else {
                        emptyList()
                    }
                    // Called once per name and kind group, with the inherited descriptors, the
                    // local candidates, scope.b and a callback object that holds fakeOverrides and
                    // the scope.
                    OverridingUtil.e.h(
                        name,
                        descriptors,
                        fromCurrent,
                        scope.b,
                        `GivenFunctionsMemberScope$createFakeOverrides$4`(fakeOverrides, scope)
                    )
                }
            }
            (declaredFunctions as Collection<Any?>) + (CollectionsKt.b(fakeOverrides) as Iterable<Any?>)
        }
        2 -> {
            // Passes the value from g() straight to TypeSubstitutor.e and returns what that
            // produces.
            val substitution = (receiver as TypeSubstitutor).g()
            TypeSubstitutor.e(substitution)
        }
        3 -> {
            // Returns true only when parent coordinates exist, are attached and the popup content
            // size is known. A missing or detached parent, or a null size, gives false.
            val popup = receiver as PopupLayoutView
            val coordinates = PopupLayoutView.parentCoordinatesOf(popup)
            (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                popup.popupContentSize != null
        }
        4 -> {
            // Returns the arguments Bundle, or throws IllegalStateException naming the fragment
            // when none were set. Cases 20 and 21 and the final branch do the same for other
            // fragment types.
            val fragment = receiver as AccessDoorFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        5 -> {
            // The receiver may be null. A null page counts as 0 entries; a page with 3 entries
            // gives 3.
            val page = receiver as PageState?
            if (page != null) page.entries.size else 0
        }
        6 -> {
            val lookup = receiver as KeyedLookup
            // Looks up the lookup's own key through its finder and returns the result unchanged.
            lookup.finder.find(lookup.key)
        }
        7 -> TypeParameterUtilsKt.b(receiver as DeserializedClassDescriptor)
        8 -> {
            // Names of functions and properties from the supertypes and from the class proto.
            val enumMembers = receiver as EnumEntryMembers
            // A HashSet drops duplicates, so a name that is both inherited and declared in the
            // proto appears once.
            val names = HashSet<Name>()
            val classDescriptor = enumMembers.classDescriptor
            // Walks each supertype's contributed declarations. Only simple functions and
            // properties add their names; every other kind reaches the continue.
            for (type in classDescriptor.N.f() as List<KotlinType>) {
                for (item in ResolutionScope.DefaultImpls.a(type.A(), null, 3)) {
                    val descriptor = item as DeclarationDescriptor
                    if (descriptor !is SimpleFunctionDescriptor && descriptor !is PropertyDescriptor) {
                        continue
                    }
                    names.add(descriptor.name)
                }
            }
            val proto = classDescriptor.E
            val context = classDescriptor.L
            // Adds a name for every function and property entry in the class proto, each obtained
            // from NameResolverUtilKt.b with context.b and the entry's E value.
            for (function in proto.P as List<ProtoBuf.Function>) {
                names.add(NameResolverUtilKt.b(context.b, function.E))
            }
            for (property in proto.Q as List<ProtoBuf.Property>) {
                names.add(NameResolverUtilKt.b(context.b, property.E))
            }
            // Set plus returns a new set, so the caller gets a separate set holding each collected
            // name once.
            names + names
        }
        9 -> {
            val scope = receiver as DeserializedMemberScope
            // When n() yields null, the whole case yields null. Otherwise the result joins m(),
            // the names from c.e() and the n() names, in that order.
            val names = scope.n()
            if (names == null) null else scope.m() + (scope.c.e() as Iterable<Name>) + names
        }
        10 -> {
            (receiver as EventCallback).invoke(DefaultEvent)
            Unit
        }
        11 -> {
            // Wraps the list from g() in a new SupertypeList on every call.
            val supertypes = (receiver as AbstractTypeConstructor).g()
            SupertypeList(supertypes)
        }
        12 -> StarProjectionImplKt.a((receiver as StarProjectionImpl).a)
        // Passes CANNOT_COMPUTE_ERASED_BOUND and the eraser's toString() text as detail to
        // ErrorUtils.c.
        13 -> ErrorUtils.c(
            ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
            (receiver as TypeParameterUpperBoundEraser).toString()
        )
        // A provider result of any type other than y0_2 throws ClassCastException.
        14 -> (receiver as OwnerProvider).invoke() as y0_2
        15 -> {
            // When b is null the case returns null. Otherwise b is invoked and its result is cast
            // to a nullable List.
            val producer = (receiver as NewCapturedTypeConstructor).b
            if (producer != null) producer.invoke() as List<*>? else null
        }
        16 -> {
            val node = receiver as CacheDrawNode
            // The holder is created lazily and stored back on the node, so later calls reuse the
            // same holder.
            var holder = node.graphicsContextHolder
            if (holder == null) {
                holder = GraphicsContextHolder()
                node.graphicsContextHolder = holder
            }
            // The context is taken from the node's owner only while the holder has none, and
            // release() runs on the holder before the new context is stored. A holder that already
            // has a context is returned as is.
            if (holder.graphicsContext == null) {
                val graphicsContext = (NodeOwnerLookup.requireOwner(node) as ComposeOwner).graphicsContext
                holder.release()
                holder.graphicsContext = graphicsContext
            }
            holder
        }
        17 -> {
            val controller = receiver as NavigationController
            // Builds a new GraphInflater from the controller's context and navigator provider on
            // each invoke.
            GraphInflater(controller.context, controller.navigatorProvider)
        }
        18 -> {
            (receiver as DeferredAction).invoke()
            Unit
        }
        19 -> {
            // Creates the host's navigation controller and restores its saved state and graph.
            val fragment = receiver as NavHostFragment
            // A fragment's context is null until it is attached, so this case throws if it runs
            // earlier.
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val controller = HostNavigationController(context)
            // Rebinds the controller's lifecycleOwner to this fragment, passing the same observer
            // to the old owner's lifecycle.c and then to the fragment's lifecycle.a. Nothing
            // changes when the fragment already owns the controller.
            if (fragment != controller.lifecycleOwner) {
                val owner = controller.lifecycleOwner
                val observer = controller.lifecycleObserver
                if (owner != null) {
                    owner.lifecycle?.c(observer)
                }
                controller.lifecycleOwner = fragment
                fragment.lifecycle.a(observer)
            }
            val viewModelStore = fragment.viewModelStore
            val currentViewModel = controller.viewModel
            val factory = NavigationViewModel.FACTORY
            val creationExtras = EmptyCreationExtras
            val provider = KeyedViewModelProvider(viewModelStore, factory, creationExtras)
            val modelClass = NavigationViewModel::class
            // qualifiedName is null for local and anonymous classes, so the lookup throws for
            // them.
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // When the controller's current model differs from the one stored under the default
            // key, it is replaced. This is only allowed while backQueue is empty; otherwise
            // IllegalStateException is thrown.
            if (currentViewModel != provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass) as NavigationViewModel?) {
                if (!controller.backQueue.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                val newProvider = KeyedViewModelProvider(viewModelStore, factory, creationExtras)
                val newModelClass = NavigationViewModel::class
                val newClassName = newModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // A second provider with the same store, factory, extras and key fetches the model
                // that becomes controller.viewModel.
                controller.viewModel = newProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$newClassName",
                    newModelClass
                ) as NavigationViewModel?
            }
            val dialogContext = fragment.requireContext()
            val dialogFragmentManager = fragment.childFragmentManager
            val navigatorProvider = controller.navigatorProvider
            // Two navigators are registered, one for dialogs and one for fragments, both bound to
            // the child fragment manager and the fragment's context.
            navigatorProvider.addNavigator(DialogScreenNavigator(dialogContext, dialogFragmentManager))
            val fragmentContext = fragment.requireContext()
            val fragmentManager = fragment.childFragmentManager
            val id = fragment.id
            // A fragment id of 0 or -1 is replaced by the fixed fallback, so the fragment
            // navigator never gets 0. For example, id 5 stays 5 and id -1 becomes the constant.
            val containerId = if (id == 0 || id == -1) 2131362376 else id
            navigatorProvider.addNavigator(FragmentScreenNavigator(fragmentContext, fragmentManager, containerId))
            // Restores controller state only if the registry holds a bundle under this key. With
            // no bundle, the controller keeps its fresh state.
            val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            var startGraphId = 0
            if (savedState != null) {
                // Setting the class loader to the context's loader lets the parcelables in the
                // bundle be read back.
                savedState.classLoader = context.classLoader
                controller.navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")
                controller.backStack = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.backStackStates
                // Cleared first so the restored entries replace any held before.
                backStackStates.clear()
                val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val savedIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Pairs destination ids with saved ids by position, and only when both lists
                // exist. For example, destIds [7, 9] with ["a", "b"] maps 7 to a and 9 to b. A
                // shorter savedIds list throws IndexOutOfBoundsException.
                if (destIds != null && savedIds != null) {
                    var index = 0
                    for (destId in destIds) {
                        controller.backStackIds.put(destId, savedIds[index])
                        index++
                    }
                }
                // Each state id has its own parcelable array, stored under the backStackStates key
                // plus ":" and that id. Arrays are rebuilt into deques in stored order, and ids
                // with no array are skipped.
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (stateId in stateIds) {
                        val parcelableArray = savedState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$stateId"
                        )
                        if (parcelableArray != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                            for (parcelable in parcelableArray) {
                                deque.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(stateId, deque)
                        }
                    }
                }
                controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers a StateProviderLambda for the controller under the same key that was just
            // read.
            fragment.savedStateRegistry.c(
                "android-support-nav:fragment:navControllerState",
                StateProviderLambda(controller, 3)
            )
            // A graph id saved earlier is put back into fragment.B before that field's own
            // provider is registered.
            val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                fragment.B = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", StateProviderLambda(fragment, 4))
            val graphId = fragment.B
            var startDestinationArgs: Bundle? = null
            val inflater = controller.inflater
            // A non-zero restored graph id wins and is inflated with no start arguments. Otherwise
            // the graph id and start destination arguments come from the fragment's arguments, and
            // if that id is also 0 no graph is set.
            if (graphId != 0) {
                controller.setGraph(inflater.value.inflate(graphId), null)
            } else {
                val arguments = fragment.arguments
                if (arguments != null) {
                    startGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                }
                if (arguments != null) {
                    startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (startGraphId != 0) {
                    controller.setGraph(inflater.value.inflate(startGraphId), startDestinationArgs)
                }
            }
            // The controller is returned whether or not a graph was set.
            controller
        }
        20 -> {
            val fragment = receiver as DeliveryQuameNexFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        21 -> {
            val fragment = receiver as InviteUserFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        22 -> {
            val model = receiver as DeliverySearchAddresseeViewModel
            val state = model.uiState
            // Both reads need a selected addressee in the current state; a null one makes
            // requireNotNull throw IllegalArgumentException. The search uses the first read's id
            // and the second read's name with the current query.
            val firstSelection = requireNotNull(
                ((state.source as MutableStateSource).value as SearchAddresseeState).selectedAddressee
            )
            val secondSelection = requireNotNull(
                ((state.source as MutableStateSource).value as SearchAddresseeState).selectedAddressee
            )
            model.searchAddressees(model.searchQuery, firstSelection.id, secondSelection.name)
            Unit
        }
        // Cases 23 and 24 return a fresh iterator over an array receiver or an iterable receiver.
        23 -> (receiver as Array<Any?>).iterator()
        24 -> (receiver as Iterable<*>).iterator()
        else -> {
            // Any index not matched above lands here, so the receiver must then be a
            // DeeplinkDeliveryOtherPackageFragment.
            val fragment = receiver as DeeplinkDeliveryOtherPackageFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}

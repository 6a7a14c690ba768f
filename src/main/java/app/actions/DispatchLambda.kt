/*
 * A single function object routes invoke to one of many bodies by id. Each body reuses the two
 * fields state and onCountrySelected as its own differently typed payloads and casts them where
 * they are used. The secondary constructors fix the id and the field order for branches 12, 15, 3
 * and 18. Any other id comes through the primary constructor, and ids outside 0 to 21 reach the
 * indexed fallback. Most bodies fill a LazyListScope, update a view model or forward a callback
 * and return Unit. The lifecycle bodies return a disposal object, and branches 15 and 17 return a
 * computed value or null. A payload of the wrong type fails with ClassCastException at its first
 * cast.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProperties
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptionsBuilder
import app.callbacks.CallbackLambda
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import contenttypes.ContentTypeLambda
import countrylist.CountryComposables
import country.ui.CountryListItem
import details.DetailUiState
import device.DeviceSession
import r8.DoorUiModel
import dialog.DialogAction
import dialog.DialogActions
import discovery.ServicesDiscoveredLambda
import effects.EffectDisposal
import effects.ObserverDisposal
import form.FormAction
import form.FormActions
import handlers.ItemClickLambda
import headers.HeaderComposables
import app.environments.ui.IndexedItemLambda
import input.TextChangedEvent
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.coroutines.flow.update
import listing.ListingUiState
import listitems.ListComposables
import app.availability.ListItemLambda
import logging.LoggingOptions
import observers.LifecycleObserverLambda
import screen.ScreenController
import screen.ScreenControllers
import sections.SectionLambda
import app.country.selection.CountrySelectionUiState

// Function object shared by several call sites; [id] selects the body that runs.
class DispatchLambda /* Kotlin function */(
    private val id: Int,
    private val state: Any?,
    private val onCountrySelected: Any?,
    private val attributes: TypeAttributes? = null,
    private val nullable: Boolean = false
) : (Any?) -> Any? {

    /**
     * The order is swapped: onTextChanged becomes state and textState becomes onCountrySelected,
     * matching the casts in branch 12.
     */
    constructor(textState: MutableState<String>, onTextChanged: CallbackLambda) : this(12, onTextChanged, textState)

    /**
     * Stores the type constructor as state, the argument list as the second field, and the
     * attributes and nullability for branch 15.
     */
    constructor(
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        attributes: TypeAttributes,
        nullable: Boolean
    ) : this(15, typeConstructor, arguments, attributes, nullable)

    /**
     * Stores the UI state and the one-argument selection callback that branch 3 reads when it
     * emits both country lists into a LazyListScope.
     */
    constructor(
        state: CountrySelectionUiState,
        onCountrySelected: Function1<CountryUiModel, Unit>
    ) : this(3, state, onCountrySelected)

    constructor(session: DeviceSession, loggingOptions: LoggingOptions) : this(18, session, loggingOptions)

    override fun invoke(argument: Any?): Any? {
        return when (id) {
            0 -> {
                // Branch 0 selects the country first, and only then sets the MutableState<Boolean>
                // held in onCountrySelected to false.
                val country = argument as CountryUiModel
                (state as PhoneInputViewModel).selectCountry(country)
                (onCountrySelected as MutableState<Boolean>).value = false
                Unit
            }

            1 -> {
                val action = argument as DialogAction
                // Actions are compared with ==, so any action other than primary or secondary does
                // nothing, and the branch just returns Unit.
                if (action == DialogActions.primary) {
                    (state as Function0<*>).invoke()
                } else if (action == DialogActions.secondary) {
                    (onCountrySelected as Function0<*>).invoke()
                }
                Unit
            }

            2 -> {
                val viewModel = onCountrySelected as CountrySelectionViewModel
                // Branch 2 adds the observer before building the ObserverDisposal and hands that
                // same observer instance to it with the owner. Branch 10 follows the same steps
                // with codes 4 and 13, and branch 8 uses a Lifecycle directly with code 12.
                val observer = LifecycleObserverLambda(viewModel, 3)
                val owner = state as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                ObserverDisposal(11, owner, observer)
            }

            3 -> {
                val scope = argument as LazyListScope
                val uiState = state as CountrySelectionUiState
                val onSelected = onCountrySelected as Function1<CountryUiModel, Unit>
                val gardatoCountries = uiState.gardatoCountries
                // Gardato rows come first, then the optional separator, then the available rows.
                // Both items calls pass a null key and composable key -632812321. They differ only
                // in the list, the ContentTypeLambda code (1 or 2) and the CountryListItem flag (0
                // or 1).
                scope.items(
                    gardatoCountries.size,
                    null,
                    ContentTypeLambda(1, gardatoCountries),
                    composableLambdaInstance(-632812321, true, CountryListItem(gardatoCountries, onSelected, 0))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                val availableCountries = uiState.availableCountries
                // The separator appears only when both lists are non-empty, e.g. 2 gardato
                // countries and 0 available countries produce no separator.
                if (availableCountries.isNotEmpty() && uiState.gardatoCountries.isNotEmpty()) {
                    scope.item(content = CountryComposables.separator)
                }
                scope.items(
                    availableCountries.size,
                    null,
                    ContentTypeLambda(2, availableCountries),
                    composableLambdaInstance(-632812321, true, CountryListItem(availableCountries, onSelected, 1))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            4 -> {
                val scope = argument as LazyListScope
                // Branch 4 always emits the SectionLambda code 5 item and the leading item, and
                // then exactly one path follows. For example, an empty listing adds the code 6
                // section for three items in all, while 4 listing items add four rows instead.
                scope.item(
                    content = composableLambdaInstance(-1923519332, true, SectionLambda(onCountrySelected as Function<*>, 5))
                        as @Composable LazyItemScope.() -> Unit
                )
                scope.item(content = ListComposables.leadingItem)
                val listing = state as ListingUiState
                if (listing.items.isEmpty()) {
                    scope.item(
                        content = composableLambdaInstance(1028114273, true, SectionLambda(onCountrySelected as Function<*>, 6))
                            as @Composable LazyItemScope.() -> Unit
                    )
                } else {
                    val items = listing.items
                    scope.items(
                        items.size,
                        null,
                        ContentTypeLambda(3, items),
                        composableLambdaInstance(-632812321, true, ListItemLambda(items, onCountrySelected as Function1<*, *>, 0))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                Unit
            }

            5 -> {
                val scope = argument as LazyListScope
                // Branch 5 emits the header and then one row per detail entry with content type
                // code 4. With no entries, only the header appears.
                scope.item(content = HeaderComposables.header)
                val entries = (state as DetailUiState).details.entries
                scope.items(
                    entries.size,
                    null,
                    ContentTypeLambda(4, entries),
                    composableLambdaInstance(-632812321, true, ListItemLambda(entries, onCountrySelected as ItemClickLambda, 1))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            6 -> {
                val permissionState = state as ma.a_2
                permissionState.e = onCountrySelected as f.g_2
                // The assignment above is done before the EffectDisposal with code 8 is created
                // and returned, so it is already in place when the caller receives the disposal.
                EffectDisposal(permissionState, 8)
            }

            7 -> {
                val granted = argument as Boolean
                val permissionState = state as ma.a_2
                // Branch 7 writes the freshly read status into d before the granted flag reaches
                // the callback, so the state holds the new value by the time the callback runs.
                val status: ma.e_2 = permissionState.a()
                permissionState.d.setValue(status)
                (onCountrySelected as Function1<Boolean, Unit>).invoke(granted)
                Unit
            }

            8 -> {
                val lifecycle = state as Lifecycle
                val observer = onCountrySelected as LifecycleObserver
                lifecycle.addObserver(observer)
                ObserverDisposal(12, lifecycle, observer)
            }

            9 -> {
                val modifier = (argument as q0.o_2).l(onCountrySelected as q0.o_2)
                (state as P0.I_2).Z(modifier)
                Unit
            }

            10 -> {
                val controller = onCountrySelected as ScreenController
                val observer = LifecycleObserverLambda(controller, 4)
                val owner = state as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                ObserverDisposal(13, owner, observer)
            }

            11 -> {
                val popupLayout = state as p1.s_2
                popupLayout.setPositionProvider(onCountrySelected as p1.v_2)
                popupLayout.m()
                // The value of this final call is the branch result, unlike the Unit returned by
                // most neighbouring branches.
                p1.f_2()
            }

            12 -> {
                // Branch 12 writes the text into the MutableState before sending the
                // TextChangedEvent, so anything reading that state during the callback sees the
                // new text.
                val text = argument as String
                (onCountrySelected as MutableState<String>).value = text
                (state as CallbackLambda).invoke(TextChangedEvent(text))
                Unit
            }

            13 -> {
                val door = argument as DoorUiModel
                val viewModel = state as AccessDoorViewModel
                // Branch 13 runs in a fixed order: the door goes into the UI state, DOOR_ID is
                // added to the tracker properties, ACCESS_OPEN_SELECTED is tracked with an empty
                // map, and the screen is finished last.
                viewModel.mutableUiState.update { it.copy(selectedDoor = door) }
                val tracker = viewModel.tracker()
                (tracker.properties as AnalyticsProperties).values.putAll(arrayOf(AnalyticsParam.DOOR_ID to door.id))
                viewModel.tracker().track(AnalyticsEvent.ACCESS_OPEN_SELECTED, emptyMap())
                ScreenControllers.finish(onCountrySelected as ScreenController)
                Unit
            }

            14 -> {
                val action = argument as FormAction
                val viewModel = state as CancelTransactionViewModel
                // Only completed and closed have an effect. On closed, the analytics event is
                // recorded before the callback in onCountrySelected runs.
                if (action == FormActions.completed) {
                    viewModel.onFormCompleted()
                } else if (action == FormActions.closed) {
                    viewModel.trackEvent(AnalyticsEvent.DELIVERY_CANCEL_CLOSE_TYPEFORM)
                    (onCountrySelected as Function0<*>).invoke()
                }
                Unit
            }

            15 -> {
                // The return null exits invoke itself with null. attributes is set only by the
                // four-argument constructor, so an id 15 instance built through the primary
                // constructor throws at !! whenever expandedType is null.
                val refiner = argument as KotlinTypeRefiner
                val arguments = onCountrySelected as List<TypeProjection>
                // An unrefinable constructor gives null; otherwise its expanded type, or the type
                // built again on the refined constructor with the stored attributes and nullability.
                val refined = KotlinTypeFactory.a(KotlinTypeFactory.a, state as TypeConstructor, refiner, arguments)
                    ?: return null
                refined.expandedType
                    ?: KotlinTypeFactory.simpleType(attributes!!, refined.refinedConstructor!!, arguments, nullable, refiner)
            }

            16 -> {
                val builder = argument as NavOptionsBuilder
                val options = builder.a
                // Branch 16 sets b and c to 0 for every destination, but the ancestor walk runs
                // only when the destination is an I_2.
                options.b = 0
                options.c = 0
                val destination = state as app.quamenex.E_2
                if (destination is app.quamenex.I_2) {
                    // The sequence starts at destination itself and stops once u2.d_2.F yields
                    // null, so the destination is its own first ancestor.
                    val hierarchy = generateSequence<app.quamenex.E_2>(destination, u2.d_2.F).iterator()
                    val navController = onCountrySelected as u2.u
                    // Pops up to the start destination only when no ancestor is the current destination's parent.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            builder.d = app.quamenex.G_2.d(navController.h()).G
                            builder.e = true
                            break
                        }
                        val ancestor = hierarchy.next()
                        // f() is read again on every step. Sequence elements are never null, so a
                        // null result from f() can never match, and the walk then always runs out
                        // and sets d and e.
                        val current = navController.f()
                        if (ancestor == current?.A) {
                            break
                        }
                    }
                }
                Unit
            }

            17 -> {
                val entry = argument as u2.o_2
                var result: u2.o_2? = null
                // Branch 17 yields null when entry.A is not an E_2 or when the navigator's c
                // returns null. It yields the same entry when c returns that destination, and the
                // result of app.support2.A_2.j otherwise.
                val destination = entry.A as? app.quamenex.E_2
                if (destination != null) {
                    val arguments = entry.a()
                    val navOptions = onCountrySelected as app.quamenex.N_2?
                    val navigator = state as u2.b0_2
                    val navigated = navigator.c(destination, arguments, navOptions)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            val navigatorState = navigator.b()
                            val defaultArguments = navigated.f(entry.a())
                            val navController = navigatorState.h
                            app.support2.A_2.j(navController.a, navigated, defaultArguments, navController.i(), navController.o)
                        }
                    }
                }
                result
            }

            18 -> {
                val builder = argument as le.a0_2
                // Branch 18 sets b first, then runs the LoggingOptions callback on a fresh oe.f_2
                // and assigns it to a only after that, so a never receives an unconfigured
                // instance.
                builder.b = ServicesDiscoveredLambda(state as DeviceSession, null)
                val configureLogging = CallbackLambda(onCountrySelected as LoggingOptions)
                val logging = oe.f_2()
                configureLogging.invoke(logging)
                builder.a = logging
                Unit
            }

            19 -> {
                // Branches 19 and 20 differ only in where layerBlock comes from, M of x0.p_2
                // versus c0 of x0.T_2; every other argument to N0.T_2.h is the same.
                val layerBlock = (onCountrySelected as x0.p_2).M
                N0.T_2.h(argument as N0.T_2, state as N0.U_2, 0, 0, layerBlock, 4)
                Unit
            }

            20 -> {
                val layerBlock = (onCountrySelected as x0.T_2).c0
                N0.T_2.h(argument as N0.T_2, state as N0.U_2, 0, 0, layerBlock, 4)
                Unit
            }

            21 -> {
                // Completes the future with the outcome of the deferred.
                val error = argument as Throwable?
                val completer = state as q1.h_2
                // A null Throwable means success. The java.util.concurrent CancellationException
                // is tested first, so cancellation calls cancel(true) rather than p. On every
                // completing path d becomes true, but a, b and c are cleared only when b is
                // non-null and the call on its A returns true; a null b leaves a and c as they
                // were.
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.A.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.A.p(error)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val deferred = onCountrySelected as Dh.L_2
                    // A j0_2 state throws IllegalStateException, so this path must run only after
                    // the deferred has finished. An r_2 state rethrows its stored a. Both throws
                    // leave the completer untouched, and any other state is unwrapped by Dh.H_2.q
                    // and passed to o.
                    val jobState = Dh.u0_2.z.get(deferred)
                    if (jobState is Dh.j0_2) {
                        throw IllegalStateException("This job has not completed yet")
                    }
                    if (jobState is Dh.r_2) {
                        throw jobState.a
                    }
                    val value = Dh.H_2.q(jobState)
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.A.o(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                Unit
            }

            else -> {
                // Any id outside 0 to 21 lands here. argument must be a Number, and toInt
                // truncates it, so 2.9 gives 2. The list element at that index goes with the index
                // to the IndexedItemLambda, and an index outside the list throws
                // IndexOutOfBoundsException.
                val index = (argument as Number).toInt()
                val item = (onCountrySelected as List<*>)[index]
                (state as IndexedItemLambda).invoke(index, item)
            }
        }
    }
}

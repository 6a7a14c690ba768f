/*
 * Turns one bound receiver and a case number into a no-argument UI action: invoke switches on
 * caseIndex, casts the receiver to the type that case expects and runs that branch. Most branches
 * track an analytics event and then change state or navigate through an access-door view model,
 * the home screen, the cancel-transaction screen, SMS verification or addressee creation. Case 27
 * flushes pending focus invalidations held by a FocusRoot in three ordered passes that share its
 * node collections. A receiver of the wrong type for its case fails with ClassCastException when
 * invoked, not when constructed.
 */
package app.access

import analytics.EventKey
import analytics.UiEvent
import analyticsdefaults.AnalyticsParams
import analyticsparams.paramsOf
import android.net.Uri
import androidx.compose.ui.focus.b_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import canceldirections.CancelTransactionToUnSuccessTransaction
import com.gardato.auth.presentation.features.country.CountrySelectionBSDialogFragment
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexFragment
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.HomeViewModel
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionFragment
import com.google.android.material.snackbar.Snackbar
import doorscreen.AccessDoorParams
import r8.AccessOpenFailure
import doorstate.BluetoothState
import doorstate.IntroState
import focus.FocusRoot
import focus.FocusState
import focus.FocusTargetNode
import focus.FocusTraversal
import homedirections.HomeFragmentToInviteUserFragment
import app.home.HomeToLocationQrScannerAction
import app.home.HomeToUnSuccessTransactionAction
import homeintent.HomeIntent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import modifier.Node
import navigationutil.performActionIfAvailable
import nodechain.DelegatingNode
import nodechain.NodeChain
import permission.RequestState
import permission.markRequested
import sms.SmsCodeAction
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import vector.NodeVector

/**
 * The first six arguments go unchanged to FunctionReferenceImpl, and its receiver is the object
 * each case casts. caseIndex alone selects the branch; any value other than 0 through 28 takes the
 * final else branch, which expects a DeliveryQuameNexFragment and calls navigateUp on its
 * NavController.
 */
class ScreenActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    descriptor: String,
    extra: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    descriptor,
    extra
), Function0<Unit> {
    /**
     * Every branch runs synchronously on the caller's thread except case 23, which only launches a
     * coroutine and returns before the resend happens.
     */
    override fun invoke() {
        // One empty parameter set is shared by every analytics call in this method except case 26,
        // which is the only case that attaches a parameter.
        val NO_ANALYTICS = AnalyticsParams.EMPTY
        when (caseIndex) {
            // Cases 0 to 12 all expect an AccessDoorViewModel receiver; where a case tracks an
            // event, the event is sent before the state change or navigation it reports.
            0 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_NOT_FOUND_WRONG_LOCATION, NO_ANALYTICS)
                    // Handling of the failure is left to the view model with WRONG_LOCATION as the
                    // reason; case 11 takes the same call with FAILED.
                    viewModel.handleOpenFailure(AccessOpenFailure.WRONG_LOCATION)
                }
            }
            1 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_NOT_FOUND_RETRY, NO_ANALYTICS)
                    // The reset runs before the navigation call, so the NotFound step is entered
                    // only after the view model's state has been reset.
                    viewModel.resetState()
                    viewModel.navigate(AccessDoorParams.NotFound)
                }
            }
            // Unlike the other access cases this one tracks no event; it resets the state and then
            // finishes.
            2 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.resetState()
                    viewModel.finish()
                }
            }
            3 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_BLUETOOTH_ACCEPTED, NO_ANALYTICS)
                    // Accepted and denied Bluetooth answers differ only in the event sent and the
                    // BluetoothState value stored, and neither navigates.
                    viewModel.setState(BluetoothState.ACCEPTED)
                }
            }
            4 -> {
                // Case 4 is the only one with a RequestState receiver; it passes it to
                // markRequested and sends no analytics.
                markRequested(receiver as RequestState)
            }
            5 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_BLUETOOTH_DENIED, NO_ANALYTICS)
                    viewModel.setState(BluetoothState.DENIED)
                }
            }
            6 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_INTRO_ACCEPTED, NO_ANALYTICS)
                    // Accepting the intro sets acknowledge = true. Only
                    // abandoning also navigates back to Intro.
                    viewModel.setState(IntroState(acknowledge = true))
                }
            }
            7 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_INTRO_ABANDONED, NO_ANALYTICS)
                    // The intro state is stored with acknowledge false before navigating, so the
                    // Intro step is entered without an earlier acceptance.
                    viewModel.setState(IntroState(acknowledge = false))
                    viewModel.navigate(AccessDoorParams.Intro)
                }
            }
            8 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_ABANDONED, NO_ANALYTICS)
                    // Navigates back to the Open step without resetting state, unlike the retry in
                    // case 1, which resets first.
                    viewModel.navigate(AccessDoorParams.Open)
                }
            }
            9 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_FINISHED, NO_ANALYTICS)
                    // Finishes without a reset, unlike case 2, which resets before finishing.
                    viewModel.finish()
                }
            }
            10 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_RETRY, NO_ANALYTICS)
                    // The retry is handed to the view model as is; case 1 instead resets and
                    // navigates to NotFound.
                    viewModel.retry()
                }
            }
            11 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_FAILED, NO_ANALYTICS)
                    viewModel.handleOpenFailure(AccessOpenFailure.FAILED)
                }
            }
            // Dismissal sends no event and is left entirely to onDismiss.
            12 -> {
                (receiver as AccessDoorViewModel).let { viewModel ->
                    viewModel.onDismiss()
                }
            }
            // Cases 13 to 19 expect a HomeFragment and look up its NavController at invocation
            // time; findNavController throws IllegalStateException if the fragment has none.
            13 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    // The failure screen receives CARRIER_BLOCKED with DeliveryResolution.NONE;
                    // case 21 builds the same model type with a different reason and UNDERSTOOD.
                    val unsuccessNavData = UnSuccessTransactionNavArgsUiModel(FailureReason.CARRIER_BLOCKED, DeliveryResolution.NONE)
                    navController.performActionIfAvailable(HomeToUnSuccessTransactionAction(unsuccessNavData))
                }
            }
            14 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    navController.performActionIfAvailable(HomeToLocationQrScannerAction(null))
                }
            }
            15 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    // Cases 15, 18 and 19 navigate by bare action id through
                    // ActionOnlyNavDirections, which carries only that id and an empty argument
                    // bundle, so each id has to exist in the navigation graph.
                    navController.performActionIfAvailable(ActionOnlyNavDirections(2131361872))
                }
            }
            16 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    // Unlike its neighbours this case navigates by deep link directly on the
                    // NavController, and NavController.navigate(Uri) throws
                    // IllegalArgumentException when no destination in the graph matches the link.
                    navController.navigate(Uri.parse("gardato://me"))
                }
            }
            17 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    navController.performActionIfAvailable(HomeFragmentToInviteUserFragment(null))
                }
            }
            18 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    navController.performActionIfAvailable(ActionOnlyNavDirections(2131361877))
                }
            }
            19 -> {
                (receiver as HomeFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    navController.performActionIfAvailable(ActionOnlyNavDirections(2131361873))
                }
            }
            // Cases 20 to 22 expect a CancelTransactionFragment.
            20 -> {
                (receiver as CancelTransactionFragment).let { fragment ->
                    val view = fragment.requireView()
                    // The view is obtained and the Snackbar shown before the back stack is popped,
                    // while the fragment still owns a view; requireView throws
                    // IllegalStateException if it has none. The message text comes from a string
                    // resource id.
                    Snackbar.make(view, view.resources.getText(2131951804), Snackbar.LENGTH_LONG).show()
                    fragment.findNavController().popBackStack()
                }
            }
            21 -> {
                (receiver as CancelTransactionFragment).let { fragment ->
                    val navController = fragment.findNavController()
                    // The failure screen is opened with ERROR_CANCEL_TRANSACTION and
                    // DeliveryResolution.UNDERSTOOD.
                    val unSuccessTransactionNavArgsUiModel = UnSuccessTransactionNavArgsUiModel(FailureReason.ERROR_CANCEL_TRANSACTION, DeliveryResolution.UNDERSTOOD)
                    navController.performActionIfAvailable(CancelTransactionToUnSuccessTransaction(unSuccessTransactionNavArgsUiModel))
                }
            }
            // Pops the back stack without any message, unlike case 20.
            22 -> {
                (receiver as CancelTransactionFragment).let { fragment ->
                    fragment.findNavController().popBackStack()
                }
            }
            // Case 23 expects an SmsVerificationCodeViewModel.
            23 -> {
                (receiver as SmsVerificationCodeViewModel).let { viewModel ->
                    val action = SmsCodeAction.Resend
                    // The resend runs in a coroutine on viewModelScope using the view model's own
                    // dispatcher, so invoke returns at once and the work is cancelled along with
                    // that scope when the view model is cleared.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.handleAction(action)
                    }
                }
            }
            // Cases 24 and 25 expect a DeliveryAddresseeCreationFragment; the Boolean returned by
            // navigateUp is not used.
            24 -> {
                (receiver as DeliveryAddresseeCreationFragment).let { fragment ->
                    fragment.findNavController().navigateUp()
                }
            }
            // A new country dialog is shown only if no fragment with the same tag is already
            // registered in the child fragment manager; the simpleName is used both for that
            // lookup and as the show tag, so the two have to stay the same.
            25 -> {
                (receiver as DeliveryAddresseeCreationFragment).let { fragment ->
                    if (fragment.childFragmentManager.findFragmentByTag(CountrySelectionBSDialogFragment::class.simpleName) == null) {
                        val dialog = CountrySelectionBSDialogFragment()
                        dialog.show(fragment.childFragmentManager, CountrySelectionBSDialogFragment::class.simpleName)
                    }
                }
            }
            // Case 26 expects a HomeViewModel. The carrier id is converted with toString on a
            // nullable value, so when user or carrier is null the parameter holds the text "null"
            // rather than being left out.
            26 -> {
                (receiver as HomeViewModel).let { viewModel ->
                    viewModel.analytics.trackEvent(UiEvent.NEW_LOCATIONS, paramsOf(EventKey.CARRIER_ID, viewModel.user?.carrier?.id.toString()))
                    // The refresh intent is dispatched only after the event has been tracked.
                    viewModel.dispatchIntent(HomeIntent.Refresh)
                }
            }
            27 -> {
                // Applies the pending focus invalidations; 0x400 is the kind bit of focus target nodes.
                (receiver as FocusRoot).let { receiver ->
                    with(receiver) {
                        // The passes run in a fixed order: properties nodes first, adding the
                        // focus targets they affect to targetNodes; then event nodes, which
                        // consult targetNodes; then the targets, which consult targetUpdates
                        // filled by the event pass. Swapping any two would leave a later pass
                        // reading a set that is not yet complete.
                        val arrayProperties = propertiesNodes
                        arrayProperties.forEach { propertiesNode ->
                            val node = propertiesNode as Node
                            val self = node.node
                            // A detached properties node adds no targets but is still cleared with
                            // the rest below.
                            if (self.isAttached) {
                                // First phase: a depth-first walk over self and its delegates. A
                                // FocusTargetNode is collected; a DelegatingNode that carries the
                                // focus bit has its delegate list, linked through child, scanned
                                // for delegates that also carry the bit.
                                var current: Node? = self
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is FocusTargetNode) {
                                        targetNodes.add(current)
                                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                        // Example: delegates A with the bit, B without it and C
                                        // with it. A becomes current at count 1, B is skipped, and
                                        // at C the count reaches 2, so A and C both go on the
                                        // stack, current becomes null and the walk resumes from
                                        // pop.
                                        var delegate: Node? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                // With exactly one matching delegate the walk moves
                                                // straight into it and continue re-examines it
                                                // without touching the stack, so a stack is
                                                // allocated only when some node has two or more
                                                // matching delegates.
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<Node>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Reached after a target, a node without matching delegates,
                                    // or two or more of them; the loop ends once pop yields null.
                                    current = NodeChain.pop(stack)
                                }
                                // Second phase: look for targets below the node. The search starts
                                // from the node's next chain entry, or from its layout children
                                // when it is the last entry in its chain.
                                val parent = node.node
                                if (!parent.isAttached) {
                                    throw IllegalStateException("visitChildren called on an unattached node")
                                }
                                val branches = NodeVector(arrayOfNulls<Node>(16))
                                val firstChild = parent.child
                                if (firstChild == null) {
                                    NodeChain.addLayoutNodeChildren(branches, parent)
                                } else {
                                    branches.add(firstChild)
                                }
                                // Branches are taken last in, first out.
                                while (branches.isNotEmpty()) {
                                    val top = branches.removeAt(branches.size - 1) as Node
                                    // A branch whose aggregateChildKindSet lacks the bit has no
                                    // focus node further down its chain, so its layout children
                                    // are queued in its place.
                                    if ((top.aggregateChildKindSet and 0x400) == 0) {
                                        NodeChain.addLayoutNodeChildren(branches, top)
                                        continue
                                    }
                                    // Otherwise the walk goes down the chain to the first node
                                    // with the bit, collects targets from it and its delegates,
                                    // then breaks. Neither the rest of that chain nor its layout
                                    // children are queued, so only the nearest focus nodes below
                                    // are collected.
                                    var branch: Node? = top
                                    while (branch != null) {
                                        if ((branch.kindSet and 0x400) != 0) {
                                            var innerStack: NodeVector? = null
                                            while (branch != null) {
                                                if (branch is FocusTargetNode) {
                                                    targetNodes.add(branch)
                                                } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                    var delegate: Node? = branch.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            count++
                                                            if (count == 1) {
                                                                branch = delegate
                                                            } else {
                                                                if (innerStack == null) {
                                                                    innerStack = NodeVector(arrayOfNulls<Node>(16))
                                                                }
                                                                if (branch != null) {
                                                                    innerStack.add(branch)
                                                                    branch = null
                                                                }
                                                                innerStack.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                // Ends the same way as the first phase: once pop
                                                // yields null the branch is done.
                                                branch = NodeChain.pop(innerStack)
                                            }
                                            break
                                        }
                                        branch = branch.child
                                    }
                                }
                            }
                        }
                        // Emptied here once every properties node has been handled; the check at
                        // the end requires it to still be empty after callback.
                        arrayProperties.clear()

                        // Second pass: each event node receives a focus state.
                        val eventsArray = eventNodes
                        eventsArray.forEach { eventNode ->
                            val node = eventNode as Node
                            val self = node.node
                            if (!self.isAttached) {
                                // A detached event node gets Inactive directly, without any walk.
                                eventNode.onFocusEvent(FocusState.Inactive)
                            } else {
                                // requiresUpdate becomes false once any target found is pending in
                                // targetNodes. That target goes into targetUpdates so the third
                                // pass notifies it even when its state is unchanged, and no direct
                                // event is sent here.
                                var requiresUpdate = true
                                // hasMultipleTargets becomes true when a second target is met, and
                                // lastTarget always holds the most recent one.
                                var hasMultipleTargets = false
                                var lastTarget: FocusTargetNode? = null
                                var current: Node? = self
                                var stack: NodeVector? = null
                                // The same two-phase walk as in the first pass: self and its
                                // delegates, then the nearest focus nodes below it.
                                while (current != null) {
                                    if (current is FocusTargetNode) {
                                        val target = current
                                        if (lastTarget != null) {
                                            hasMultipleTargets = true
                                        }
                                        if (targetNodes.contains(target)) {
                                            targetUpdates.add(target)
                                            requiresUpdate = false
                                        }
                                        lastTarget = target
                                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                        var delegate: Node? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<Node>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeChain.pop(stack)
                                }
                                val parent = node.node
                                if (!parent.isAttached) {
                                    throw IllegalStateException("visitChildren called on an unattached node")
                                }
                                val branches = NodeVector(arrayOfNulls<Node>(16))
                                val firstChild = parent.child
                                if (firstChild == null) {
                                    NodeChain.addLayoutNodeChildren(branches, parent)
                                } else {
                                    branches.add(firstChild)
                                }
                                while (branches.isNotEmpty()) {
                                    val top = branches.removeAt(branches.size - 1) as Node
                                    // The same skip as in the first pass, written with else
                                    // instead of continue.
                                    if ((top.aggregateChildKindSet and 0x400) == 0) {
                                        NodeChain.addLayoutNodeChildren(branches, top)
                                    } else {
                                        var branch: Node? = top
                                        while (branch != null) {
                                            if ((branch.kindSet and 0x400) != 0) {
                                                var innerStack: NodeVector? = null
                                                while (branch != null) {
                                                    if (branch is FocusTargetNode) {
                                                        val target = branch
                                                        if (lastTarget != null) {
                                                            hasMultipleTargets = true
                                                        }
                                                        if (targetNodes.contains(target)) {
                                                            targetUpdates.add(target)
                                                            requiresUpdate = false
                                                        }
                                                        lastTarget = target
                                                    } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                        var delegate: Node? = branch.delegate
                                                        var count = 0
                                                        while (delegate != null) {
                                                            if ((delegate.kindSet and 0x400) != 0) {
                                                                count++
                                                                if (count == 1) {
                                                                    branch = delegate
                                                                } else {
                                                                    if (innerStack == null) {
                                                                        innerStack = NodeVector(arrayOfNulls<Node>(16))
                                                                    }
                                                                    if (branch != null) {
                                                                        innerStack.add(branch)
                                                                        branch = null
                                                                    }
                                                                    innerStack.add(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.child
                                                        }
                                                        if (count == 1) {
                                                            continue
                                                        }
                                                    }
                                                    branch = NodeChain.pop(innerStack)
                                                }
                                                break
                                            }
                                            branch = branch.child
                                        }
                                    }
                                }
                                // Worked cases: no target found gives Inactive, exactly one gives
                                // that target's focusState, and two or more defer to
                                // FocusTraversal.focusStateOf for the event node.
                                if (requiresUpdate) {
                                    eventNode.onFocusEvent(
                                        if (hasMultipleTargets) {
                                            FocusTraversal.focusStateOf(eventNode)
                                        } else {
                                            lastTarget?.focusState ?: FocusState.Inactive
                                        }
                                    )
                                }
                            }
                        }
                        // Cleared before the target pass, and required to stay empty by the final
                        // check.
                        eventsArray.clear()

                        // Third pass: every collected target is refreshed.
                        val targets = targetNodes
                        targets.forEach { node ->
                            if (node.isAttached) {
                                // The state is read before and after refreshFocusTargetNode; a
                                // notification is sent when it changed, or when the event pass put
                                // the node in targetUpdates even though the state is the same.
                                val oldState = node.focusState
                                node.refreshFocusTargetNode()
                                if (oldState != node.focusState ||
                                    targetUpdates.contains(node)
                                ) {
                                    FocusTraversal.notifyFocusChanged(node)
                                }
                            }
                        }
                        // Both sets are emptied before callback runs.
                        targets.clear()
                        targetUpdates.clear()
                        // callback runs only after all three passes have finished.
                        callback()

                        // Each check throws IllegalStateException with its message if callback, or
                        // anything it triggers, has queued new nodes into that collection.
                        check(propertiesNodes.isEmpty()) { "Unprocessed FocusProperties nodes" }
                        check(eventNodes.isEmpty()) { "Unprocessed FocusEvent nodes" }
                        check(targetNodes.isEmpty()) { "Unprocessed FocusTarget nodes" }
                    }
                }
            }
            // Case 28: c is invoked only when f reports FocusState.Inactive, and any other state
            // leaves it uncalled.
            28 -> {
                (receiver as b_2).let { receiver ->
                    if (receiver.f.focusState == FocusState.Inactive) {
                        receiver.c.invoke()
                    }
                }
            }
            else -> {
                (receiver as DeliveryQuameNexFragment).let { fragment ->
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}

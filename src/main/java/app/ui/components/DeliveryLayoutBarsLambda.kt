/*
 * Wraps a call to BluetoothPermissionContent as a two-argument composable body. The constructor
 * captures four content slots, the navigation, repository, analytics, launcher, scroll and
 * scaffold values, and two change masks. Each invoke forwards all of them, together with the
 * composer it receives.
 */
package app.ui.components

import W.S1_2
import androidx.compose.runtime.Composer
import app.activity.ActivityLauncher
import app.delivery.nav.NavigationActionReference
import app.helpers.ComposableItem
import app.holder.ComposerUtils
import app.repository.Repository
import app.state.NavigationState
import app.ui.Navigator
import app.ui4.BluetoothPermissionContent
import app.util4.ComposeUtils
import kotlin.jvm.internal.Lambda

class DeliveryLayoutBarsLambda(
    private val firstSlot: ComposableItem,
    private val secondSlot: ComposableItem,
    private val thirdSlot: ComposableItem,
    private val fourthSlot: ComposableItem,
    private val contentState: NavigationActionReference,
    private val repository: Repository,
    private val analytics: ComposeUtils,
    private val navigator: Navigator,
    private val actions: ActivityLauncher,
    private val scrollState: S1_2,
    private val scaffoldState: NavigationState,
    private val changed: Int,
    private val changedDefaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The lowest bit is set on the captured mask before it goes through
        // ComposerUtils.updateChangedFlags.
        val changedValue = ComposerUtils.updateChangedFlags(changed or 1)
        // The defaults mask goes through the same helper without extra bits, and the Int argument
        // of invoke is never read.
        val changedDefault = ComposerUtils.updateChangedFlags(changedDefaults)
        BluetoothPermissionContent(
            firstSlot,
            secondSlot,
            thirdSlot,
            fourthSlot,
            contentState,
            repository,
            analytics,
            navigator,
            actions,
            scrollState,
            scaffoldState,
            composer,
            changedValue,
            changedDefault
        )
    }
}

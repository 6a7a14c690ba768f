package delegates

import androidx.fragment.app.Fragment
import com.gardato.common.android.presentation.features.inAppUpdates.InAppUpdates
import inappupdates.InAppUpdatesAssistedFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's [InAppUpdates], built by [assistedFactory] on first read and kept for the
 * fragment's life.
 */
class InAppUpdatesDelegate(
    private val fragment: Fragment,
    private val assistedFactory: InAppUpdatesAssistedFactory,
    private val callback: (() -> Unit) -> Any?
) : ReadOnlyProperty<Fragment, InAppUpdates> {

    private var handler: InAppUpdates? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): InAppUpdates =
        handler ?: assistedFactory.create(fragment, callback).also { handler = it }
}

/*
 * Builds an InAppUpdates for a fragment, and every instance shares the AppUpdateManager given at
 * construction.
 */
package inappupdates

import androidx.fragment.app.Fragment
import com.gardato.common.android.presentation.features.inAppUpdates.InAppUpdates
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Builds a screen's [InAppUpdates] on the app's one [AppUpdateManager].
 */
class InAppUpdatesAssistedFactory(private val appUpdateManager: AppUpdateManager) {

    /**
     * Each call makes a new InAppUpdates and passes the download callback on unchanged.
     */
    fun create(fragment: Fragment, onFlexibleUpdateDownloaded: (() -> Unit) -> Any?): InAppUpdates =
        InAppUpdates(appUpdateManager, fragment, onFlexibleUpdateDownloaded)
}

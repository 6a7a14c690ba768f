package app

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric builds a new Application for every test in the same process, while WorkManager
 * keeps its instance in a static field; CouriersApp initializes WorkManager in onCreate, which
 * may happen once per process. Each test starts with no WorkManager, as a new process would.
 */
class FreshWorkManager : TestEnvironmentLifecyclePlugin {
    @Suppress("RestrictedApi")
    override fun onSetupApplicationState() = WorkManagerImpl.setDelegate(null)
}

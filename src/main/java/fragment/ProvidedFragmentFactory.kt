package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Builds fragments from the component's providers, keyed by fragment class, so that fragments
 * with constructor arguments can be created by the fragment manager. A class without a provider
 * falls back to the no-argument constructor.
 */
class ProvidedFragmentFactory(
    private val providers: Map<Class<out Fragment>, Provider<out Fragment>>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        providers[loadFragmentClass(classLoader, className)]?.get()
            ?: super.instantiate(classLoader, className)
}

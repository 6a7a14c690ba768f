package app.onboarding.pages

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import fragment.ProvidedFragmentFactory

/**
 * Adapter para gestionar las pantallas del proceso de onboarding.
 */
class OnboardingPagerAdapter(
  val fragmentInjectionFactory: ProvidedFragmentFactory,
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  /**
   * Always three onboarding pages, whatever the factory could supply.
   */
  override fun getItemCount(): Int = 3

}

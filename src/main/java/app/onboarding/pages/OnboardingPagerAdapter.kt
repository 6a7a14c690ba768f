package app.onboarding.pages

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.onboarding.OnboardingPageFragment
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

  /**
   * The page fragment comes from the factory, so the fragment manager can recreate it the same way;
   * its image and text for [position] go into the arguments it reads.
   */
  override fun createFragment(position: Int): Fragment =
    fragmentInjectionFactory.instantiate(
      OnboardingPageFragment::class.java.classLoader!!,
      OnboardingPageFragment::class.java.name,
    ).apply {
      arguments = bundleOf(
        OnboardingPageFragment.EXTRA_IMAGE to R.drawable.img_onboarding_placeholder,
        OnboardingPageFragment.EXTRA_TEXT to PAGE_TEXTS[position],
      )
    }

  private companion object {
    /** Pages in the order of their screens: lockers, locks, pod. */
    val PAGE_TEXTS = intArrayOf(
      R.string.onboarding_page_lockers,
      R.string.onboarding_page_locks,
      R.string.onboarding_page_pod,
    )
  }
}

/*
 * Handles pager page-change callbacks in one of three ways, chosen by mode. Mode 0 drives an
 * onboarding fragment: it records the page, tracks the screen, enables and shows the next button
 * only on the last page, and logs a NEXT event on page 2. Mode 1 calls update(false) on a
 * PageLifecycleUpdater, and mode 2 forwards each callback to a list of registered callbacks.
 * onPageSelected treats any mode other than 0 and 1 as a list, while the other two callbacks
 * forward only in mode 2.
 */
package app.onboarding.pages;

import android.view.View;

import androidx.recyclerview.widget.Q_2;

import com.gardato.pro.presentation.features.onboarding.OnboardingFragment;

import analytics.EventKey;
import analytics.ScreenName;
import analytics.UiEvent;
import pager.PageChangeCallback;
import pageradapter.PageLifecycleUpdater;
import params.AnalyticsParams;
import ui.binding.PagerScreenBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Reflection;

public final class OnboardingPageDispatcher extends PageChangeCallback {

    public final int mode;
    public final Object target;

    public OnboardingPageDispatcher() {
        mode = 2;
        // The list starts empty with capacity 3, so dispatch does nothing until callbacks are
        // added to it.
        target = new ArrayList(3);
    }

    public OnboardingPageDispatcher(Object target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        switch (mode) {
            case 2:
                // ArrayList iteration is fail-fast. If a callback adds or removes callbacks during
                // the loop, the resulting ConcurrentModificationException is rethrown as
                // IllegalStateException.
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                // Modes 0 and 1 ignore scroll progress.
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        switch (mode) {
            // Mode 1 calls update(false) on every scroll-state change, whatever the state.
            case 1:
                ((PageLifecycleUpdater) target).update(false);
                return;
            case 2:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                // Mode 0 ignores scroll-state changes.
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {

        switch (mode) {
            case 0:
                OnboardingFragment fragment = (OnboardingFragment) target;

                // currentPosition is written first, so everything below reads the new page.
                fragment.currentPosition = position;

                // Positions 0 and 1 map to their own screens, and every other position, 2 and
                // beyond, maps to ONBOARDING_POD.
                String screen = position == 0 ? ScreenName.ONBOARDING_LOCKERS.value
                        : position == 1 ? ScreenName.ONBOARDING_LOCKS.value
                        : ScreenName.ONBOARDING_POD.value;

                fragment.getAnalytics().trackScreen(screen, Reflection.a.b(OnboardingFragment.class));

                PagerScreenBinding binding =
                        (PagerScreenBinding) fragment.binding.getValue(fragment, OnboardingFragment.propertyReferences[0]);
                Q_2 adapter = binding.pager.getAdapter();
                // A missing adapter gives a null count, which keeps the button disabled. With 3
                // items, only position 2 passes, since 2 + 1 == 3.
                Integer itemCount = adapter != null ? adapter.getItemCount() : null;
                // The button is only usable on the last page.
                boolean enabled = itemCount != null && position + 1 == itemCount.intValue();

                View nextButton =
                        ((PagerScreenBinding) fragment.binding.getValue(fragment, OnboardingFragment.propertyReferences[0])).nextButton;

                nextButton.setEnabled(enabled);
                // Disabling also fades the button to alpha 0 over 300 ms, so on earlier pages it
                // is hidden as well as inert.
                nextButton.animate().alpha(enabled ? 1.0f : 0.0f).setDuration(300L).start();

                if (position == 2) {
                    // currentPosition was set to position above, so here it is 2 and the event's
                    // screen resolves to ONBOARDING_POD.
                    int current = fragment.currentPosition;
                    String currentScreen = current == 0 ? ScreenName.ONBOARDING_LOCKERS.value
                            : current == 1 ? ScreenName.ONBOARDING_LOCKS.value : ScreenName.ONBOARDING_POD.value;

                    fragment.getAnalytics().trackEvent(
                            UiEvent.NEXT,
                            AnalyticsParams.of(EventKey.SCREEN, currentScreen)
                    );
                }
                return;
            // Mode 1 calls update(false) on each selection, ignoring the position.
            case 1:
                ((PageLifecycleUpdater) target).update(false);
                return;
            // Any mode other than 0 and 1, not only 2, forwards the selection to the callback
            // list.
            default:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
        }
    }
}

package ui.binding;

import com.google.android.material.tabs.TabLayout;

/**
 * Single-view binding holding only the TabLayout reference.
 */
public final class TabsBinding {
    public final TabLayout tabLayout;

    public TabsBinding(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}

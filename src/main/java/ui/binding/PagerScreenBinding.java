package ui.binding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a TabLayout and a ViewPager2 together; each argument has a distinct type.
 */
public final class PagerScreenBinding {
    public final MaterialButton actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PagerScreenBinding(MaterialButton actionButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

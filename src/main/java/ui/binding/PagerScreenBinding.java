/*
 * Gives typed access to a paged screen's action button, TabLayout and ViewPager2; getRoot returns
 * the root view passed in.
 */
package ui.binding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class PagerScreenBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Only stores the three views; it neither links the tabs to the pager nor checks any argument
     * for null.
     */
    public PagerScreenBinding(View rootView, MaterialButton actionButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

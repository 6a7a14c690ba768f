/*
 * Gives typed access to a layout's TabLayout; besides the plain constructor, the static bind
 * builds an instance from a root view by handing it to SignupFragmentBinder.
 */
package ui.binding;

import android.view.View;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import app.presentation.auth.SignupFragmentBinder;

public final class TabsBinding implements ViewBinding {
    private final View rootView;

    public final TabLayout tabLayout;

    public TabsBinding(View rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The sign-up screen's bind: SignupFragmentBinder holds its lookups.
     */
    public static TabsBinding bind(View rootView) {
        // Whatever SignupFragmentBinder's invoke returns is passed back unchanged, and any
        // exception it throws propagates to the caller.
        return SignupFragmentBinder.INSTANCE.invoke(rootView);
    }
}

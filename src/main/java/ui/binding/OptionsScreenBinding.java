/*
 * Gives typed access to a toolbar and two OptionItemView rows, with getRoot returning the root
 * view handed in.
 */
package ui.binding;

import android.view.View;
import com.gardato.pro.presentation.common.view.OptionItemView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class OptionsScreenBinding implements ViewBinding {
    private final View rootView;

    public final MaterialToolbar toolbar;
    public final OptionItemView firstOption;
    public final OptionItemView secondOption;

    /**
     * Unlike OptionsPanelBinding, the toolbar comes first here; the two options share a type, so
     * swapping them still compiles.
     */
    public OptionsScreenBinding(View rootView, MaterialToolbar toolbar, OptionItemView firstOption, OptionItemView secondOption) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

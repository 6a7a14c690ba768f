/*
 * Gives typed access to three OptionItemView rows and a toolbar in one layout; getRoot returns the
 * root view passed to the constructor.
 */
package ui.binding;

import android.view.View;
import com.gardato.pro.presentation.common.view.OptionItemView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class OptionsPanelBinding implements ViewBinding {
    private final View rootView;

    public final OptionItemView firstOption;
    public final OptionItemView secondOption;
    public final OptionItemView thirdOption;
    public final MaterialToolbar toolbar;

    /**
     * The three options share a type, so their order (first, second, third) is kept only by the
     * caller; no argument is checked for null.
     */
    public OptionsPanelBinding(View rootView, OptionItemView firstOption, OptionItemView secondOption, OptionItemView thirdOption, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

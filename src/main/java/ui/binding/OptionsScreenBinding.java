package ui.binding;

import com.gardato.pro.presentation.common.view.OptionItemView;
import com.google.android.material.appbar.MaterialToolbar;

public final class OptionsScreenBinding {
    public final MaterialToolbar toolbar;
    public final OptionItemView firstOption;
    public final OptionItemView secondOption;

    /**
     * firstOption and secondOption are both OptionItemView; callers must pass them in that order.
     */
    public OptionsScreenBinding(MaterialToolbar toolbar, OptionItemView firstOption, OptionItemView secondOption) {
        this.toolbar = toolbar;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}

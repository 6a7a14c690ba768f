package ui.binding;

import com.gardato.pro.presentation.common.view.OptionItemView;
import com.google.android.material.appbar.MaterialToolbar;

public final class OptionsPanelBinding {
    public final OptionItemView firstOption;
    public final OptionItemView secondOption;
    public final OptionItemView thirdOption;
    public final MaterialToolbar toolbar;

    /**
     * Three OptionItemView arguments in a row; their order maps to first, second and third and is
     * not type-checked.
     */
    public OptionsPanelBinding(OptionItemView firstOption, OptionItemView secondOption, OptionItemView thirdOption, MaterialToolbar toolbar) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.toolbar = toolbar;
    }
}

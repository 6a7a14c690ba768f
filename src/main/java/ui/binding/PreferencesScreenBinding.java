package ui.binding;

import com.gardato.pro.presentation.common.view.PreferenceView;
import com.google.android.material.appbar.MaterialToolbar;

public final class PreferencesScreenBinding {
    public final PreferenceView firstPreference;
    public final MaterialToolbar toolbar;
    public final PreferenceView secondPreference;

    /**
     * The toolbar sits between the two PreferenceView arguments; swapping those two still
     * compiles.
     */
    public PreferencesScreenBinding(PreferenceView firstPreference, MaterialToolbar toolbar, PreferenceView secondPreference) {
        this.firstPreference = firstPreference;
        this.toolbar = toolbar;
        this.secondPreference = secondPreference;
    }
}

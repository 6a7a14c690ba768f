package ui.binding;

import com.gardato.pro.presentation.common.view.PreferenceView;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PreferencesScreenBinding implements ViewBinding {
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

    /**
     * The binding keeps no root view of its own; the toolbar sits directly in it.
     */
    @Override
    public View getRoot() {
        return (View) toolbar.getParent();
    }
}

/*
 * Gives typed access to two PreferenceView rows and a toolbar, returning the root view passed in
 * from getRoot.
 */
package ui.binding;

import android.view.View;
import com.gardato.pro.presentation.common.view.PreferenceView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class PreferencesScreenBinding implements ViewBinding {
    private final View rootView;

    public final PreferenceView firstPreference;
    public final MaterialToolbar toolbar;
    public final PreferenceView secondPreference;

    /**
     * The toolbar sits between the two preferences in the parameter list; as both preferences
     * share a type, swapping them still compiles.
     */
    public PreferencesScreenBinding(View rootView, PreferenceView firstPreference, MaterialToolbar toolbar, PreferenceView secondPreference) {
        this.rootView = rootView;
        this.firstPreference = firstPreference;
        this.toolbar = toolbar;
        this.secondPreference = secondPreference;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

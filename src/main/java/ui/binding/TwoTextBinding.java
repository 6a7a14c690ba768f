/*
 * Gives typed access to two text views under one root view, which getRoot returns.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    private final View rootView;

    public final TextView firstText;
    public final TextView secondText;

    /**
     * Both texts share the TextView type, so swapping the arguments still compiles.
     */
    public TwoTextBinding(View rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

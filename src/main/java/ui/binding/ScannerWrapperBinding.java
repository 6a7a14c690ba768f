/*
 * Wraps a root view around a nested SearchScreenBinding, whose toolbar, button and fields are
 * reached only through searchBinding; getRoot returns the outer root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ScannerWrapperBinding implements ViewBinding {
    private final View rootView;

    public final SearchScreenBinding searchBinding;

    public ScannerWrapperBinding(View rootView, SearchScreenBinding searchBinding) {
        this.rootView = rootView;
        this.searchBinding = searchBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

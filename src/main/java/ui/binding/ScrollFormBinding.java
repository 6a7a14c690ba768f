/*
 * Gives typed access to a scrolling form with a submit button, a ComposeView and a footer button.
 */
package ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final MaterialButton submitButton;
    public final ComposeView composeView;
    public final MaterialButton footerButton;

    /**
     * The two MaterialButton parameters share a type, so swapping them still compiles.
     */
    public ScrollFormBinding(ScrollView scrollView, MaterialButton submitButton, ComposeView composeView, MaterialButton footerButton) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.composeView = composeView;
        this.footerButton = footerButton;
    }

    /**
     * No separate root field exists here: the ScrollView passed first doubles as the root that
     * getRoot returns.
     */
    @Override
    public View getRoot() {
        return scrollView;
    }
}

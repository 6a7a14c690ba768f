/*
 * Gives typed access to a home layout made of four ConstraintLayout panels, a toolbar, an action
 * button and a title text, with getRoot returning the root view passed in.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    private final View rootView;

    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout footerPanel;
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * The four ConstraintLayout parameters share one type, so the compiler cannot catch a swap
     * among top, middle, bottom and footer; keep that order. Nothing is checked for null.
     */
    public HomeScreenBinding(View rootView, ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ConstraintLayout footerPanel, MaterialToolbar toolbar, MaterialButton actionButton, TextView titleText) {
        this.rootView = rootView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

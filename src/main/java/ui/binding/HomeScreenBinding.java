package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the home screen's views; every field is final and set once in the constructor.
 */
public final class HomeScreenBinding {
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout footerPanel;
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * The four ConstraintLayout parameters share one type, so passing them out of order compiles
     * but binds the wrong panel.
     */
    public HomeScreenBinding(ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ConstraintLayout footerPanel, MaterialToolbar toolbar, MaterialButton actionButton, TextView titleText) {
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}

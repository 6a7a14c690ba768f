package ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View references for the search screen, fixed at construction.
 */
public final class SearchScreenBinding {
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;
    public final TextView errorText;

    /**
     * hintText and errorText are both TextViews; keep their argument order, because a swap still
     * compiles.
     */
    public SearchScreenBinding(MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText, TextView errorText) {
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}

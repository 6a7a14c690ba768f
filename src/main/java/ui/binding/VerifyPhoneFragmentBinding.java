package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.checkphone.callbacks.VerifyPhoneBinder;

/**
 * Verify-phone screen views: the submit button, the code input, the toolbar, then the title and
 * description texts; both texts are MaterialTextViews, so their argument order is not type-checked.
 */
public final class VerifyPhoneFragmentBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton submitButton;
    public final ComposeView composeView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView title;
    public final MaterialTextView description;

    public VerifyPhoneFragmentBinding(View rootView, MaterialButton submitButton, ComposeView composeView, MaterialToolbar toolbar, MaterialTextView title, MaterialTextView description) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.composeView = composeView;
        this.toolbar = toolbar;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * VerifyPhoneBinder holds the lookups of this bind.
     */
    public static VerifyPhoneFragmentBinding bind(View rootView) {
        return (VerifyPhoneFragmentBinding) VerifyPhoneBinder.BINDER.invoke(rootView);
    }
}

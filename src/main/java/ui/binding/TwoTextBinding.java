package ui.binding;

import android.widget.TextView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Two same-typed TextViews; argument order alone decides which is first.
 */
public final class TwoTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The binding keeps no root view of its own; the firstText sits directly in it.
     */
    @Override
    public View getRoot() {
        return (View) firstText.getParent();
    }
}

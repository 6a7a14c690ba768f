package ui.binding;

import android.widget.TextView;

/**
 * Two same-typed TextViews; argument order alone decides which is first.
 */
public final class TwoTextBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

/*
 * Gives typed access to a profile layout's avatar image and name text; getRoot returns the root
 * view the constructor received.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    private final View rootView;

    public final ImageView avatar;
    public final MaterialTextView nameText;

    /**
     * All three views are stored as given, with no null checks.
     */
    public ProfileBinding(View rootView, ImageView avatar, MaterialTextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

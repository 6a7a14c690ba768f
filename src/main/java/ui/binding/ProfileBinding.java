package ui.binding;

import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Avatar image and name text, both fixed at construction.
 */
public final class ProfileBinding {
    public final ImageView avatar;
    public final MaterialTextView nameText;

    public ProfileBinding(ImageView avatar, MaterialTextView nameText) {
        this.avatar = avatar;
        this.nameText = nameText;
    }
}

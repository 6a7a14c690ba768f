/*
 * Value holder grouping a drawable icon, an active flag, a CollectorScope kind and a title. All
 * four are final fields assigned once by the constructor.
 */
package app.ui5;

import android.graphics.drawable.Drawable;

import app.core.CollectorScope;

public final class IconEntry {
    public final Drawable icon;
    public final boolean active;
    public final CollectorScope kind;
    public final String title;

    public IconEntry(Drawable icon, boolean active, CollectorScope kind, String title) {
        this.icon = icon;
        this.active = active;
        this.kind = kind;
        this.title = title;
    }
}

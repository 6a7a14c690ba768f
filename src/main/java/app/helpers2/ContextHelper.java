/*
 * Thin final subclass that passes a context and activity class straight to AppHelpers.
 */
package app.helpers2;

import android.content.Context;

import app.helpers.AppHelpers;

public final class ContextHelper extends AppHelpers {
    public ContextHelper(Context context, Class activityClass) {
        super(context, activityClass);
    }
}

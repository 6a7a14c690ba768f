package app.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Base type for drawables that can be animated.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
}

/*
 * Wraps a keyframe list with a caller-chosen tag, and each createAnimation call builds a new
 * FloatKeyframeAnimation of kind 1 over that list.
 */
package app.animation.value;

import keyframe.FloatKeyframeAnimation;

import java.util.List;

public final class SingleKeyframeValue extends AnimatableBaseValue {
    public SingleKeyframeValue(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(1, (List) this.value);
    }
}

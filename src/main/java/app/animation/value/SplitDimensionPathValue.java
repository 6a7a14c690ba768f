/*
 * Pairs an x and a y keyframe value and animates them together: createAnimation builds each axis's
 * float animation and hands both to one SplitDimensionKeyframeAnimation.
 */
package app.animation.value;

import keyframe.KeyframeAnimation;
import keyframe.SplitDimensionKeyframeAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SingleKeyframeValue xValue;
    public final SingleKeyframeValue yValue;

    public SplitDimensionPathValue(SingleKeyframeValue floatKeyframeAnimation, SingleKeyframeValue floatKeyframeAnimation2) {
        this.xValue = floatKeyframeAnimation;
        this.yValue = floatKeyframeAnimation2;
    }

    @Override
    public final boolean isStatic() {
        // The path is static only when both axes are static; one moving axis makes the whole value
        // animated.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new SplitDimensionKeyframeAnimation(this.xValue.createAnimation(), this.yValue.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // There is no combined keyframe list, so callers must go through createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}

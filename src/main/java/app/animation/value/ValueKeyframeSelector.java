/*
 * Stores a keyframe list under tag 0, so toString prints its values, and uses kind to pick which
 * keyframe animation createAnimation builds over that list.
 */
package app.animation.value;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.PointKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;

import java.util.List;

public final class ValueKeyframeSelector extends AnimatableBaseValue {
    public final int kind;

    public ValueKeyframeSelector(int i, List list) {
        super(list, 0);
        this.kind = i;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        Object obj = this.value;
        // Kinds 0 and 2 give float animations, 1, 3 and 4 give point animations, and 5 gives a
        // shape animation. Any other kind, negatives included, falls back to a float animation
        // with argument 3. Each call builds a new animation.
        switch (this.kind) {
            case 0:
                return new FloatKeyframeAnimation(0, (List) obj);
            case 1:
                return new PointKeyframeAnimation(0, (List) obj);
            case 2:
                return new FloatKeyframeAnimation(2, (List) obj);
            case 3:
                return new PointKeyframeAnimation(1, (List) obj);
            case 4:
                return new PointKeyframeAnimation(2, (List) obj);
            case 5:
                return new ShapeKeyframeAnimation((List) obj);
            default:
                return new FloatKeyframeAnimation(3, (List) obj);
        }
    }
}

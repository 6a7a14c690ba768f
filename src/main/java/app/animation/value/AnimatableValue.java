/*
 * Builds keyframe animations, exposes keyframes, and reports whether the value is static.
 */
package app.animation.value;

import keyframe.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}

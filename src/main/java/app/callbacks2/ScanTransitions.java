package app.callbacks2;

import collect.immutable.b_2;

/**
 * Both transitions are built once when the class loads and are shared by every use.
 */
public abstract class ScanTransitions {
    public static final b_2 enterTransition = new b_2(1647544772, ScreenComposableLambda.CONTENT, false);
    public static final b_2 exitTransition = new b_2(-2042189348, ScreenComposableLambda.TITLE, false);
}

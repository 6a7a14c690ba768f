/*
 * Builds one shared m0.b_2 at class load from a ResourceTextLambda constant and false.
 */
package app.ui.components;

public abstract class ActionKeysA {
    public static final m0.b_2 binding;

    static {
        ResourceTextLambda obj = ResourceTextLambda.iconBackdropLayout;
        binding = new m0.b_2(-2101183965, obj, false);
    }
}

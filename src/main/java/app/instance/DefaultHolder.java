/*
 * A single shared instance, reached through INSTANCE, that implements the extras provider
 * interface.
 */
package app.instance;

import app.extras.ExtrasProvider;

public final class DefaultHolder implements ExtrasProvider {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

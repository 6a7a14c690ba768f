/*
 * Holds one public, mutable HashMap, created empty with each instance.
 */
package registry;

import java.util.HashMap;

public final class ClassRegistry {
    public final HashMap entries = new HashMap();
}

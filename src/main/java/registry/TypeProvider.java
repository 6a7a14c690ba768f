/*
 * Supplies a Class object through a single getType method.
 */
package registry;

public interface TypeProvider {
    Class<?> getType();
}

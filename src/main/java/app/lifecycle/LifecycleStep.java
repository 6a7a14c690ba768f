/*
 * A deferred lifecycle call: getType reports its code, run performs it.
 */
package app.lifecycle;

public interface LifecycleStep {
    int getType();

    void run();
}

/*
 * Base for components counted in a shared ComponentContext. Each constructor bumps
 * componentsCreated. initialize() may run only once, and only when canInitialize() returns false
 * does it bump componentsInitialized and set initialized. checkInitialized() throws
 * IllegalStateException until initialized is set.
 */
package app.analytics2;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(ComponentContext context) {
        super(context);
        ((ComponentContext) this.context).componentsCreated++;
    }

    public abstract boolean canInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            // Only marked initialized here when canInitialize() returned false.
            ((ComponentContext) context).componentsInitialized.incrementAndGet();
            initialized = true;
        }
    }
}

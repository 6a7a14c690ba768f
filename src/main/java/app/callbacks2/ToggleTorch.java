/*
 * Scan event asking to turn the torch on or off, with value equality on its flag.
 */
package app.callbacks2;

public final class ToggleTorch extends ScanEvent {
    public final boolean enabled;

    public ToggleTorch(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "ToggleTorch(enabled=" + this.enabled + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleTorch)) {
            return false;
        }
        ToggleTorch that = (ToggleTorch) object;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1231 : 1237;
    }
}

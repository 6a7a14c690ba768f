package app.savedstate;

import androidx.lifecycle.J_2;

/**
 * Implementers must also satisfy J_2 in addition to exposing the registry.
 */
public interface SavedStateRegistryOwner extends J_2 {
    SavedStateRegistry getSavedStateRegistry();
}

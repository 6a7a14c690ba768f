package app.haptics;

/** Performs one haptic feedback; HapticViewAction hands it to its view. */
public interface HapticAction {
    void performHapticFeedback();
}

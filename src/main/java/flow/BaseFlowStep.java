package flow;

/**
 * Base of the single-instance markers for the big-code confirmation setting
 * (RelocateFlowMarker, RetryFlowMarker).
 */
public abstract class BaseFlowStep {
}

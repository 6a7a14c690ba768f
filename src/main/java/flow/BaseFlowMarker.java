package flow;

/**
 * Base of the single-instance markers for the cancellable setting (CancelFlowMarker,
 * ReopenFlowMarker).
 */
public abstract class BaseFlowMarker {
}

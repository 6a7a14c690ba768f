/*
 * Memberless BaseFlowStep subclass that exposes one shared static INSTANCE.
 */
package app.gardato.retrieval;

import flow.BaseFlowStep;

public final class RetryFlowMarker extends BaseFlowStep {

    public static final RetryFlowMarker INSTANCE = new RetryFlowMarker();
}

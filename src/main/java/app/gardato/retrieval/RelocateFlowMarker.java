/*
 * Memberless BaseFlowStep subclass that exposes one shared static INSTANCE.
 */
package app.gardato.retrieval;

import flow.BaseFlowStep;

public final class RelocateFlowMarker extends BaseFlowStep {

    public static final RelocateFlowMarker INSTANCE = new RelocateFlowMarker();
}

/*
 * Memberless BaseFlowMarker subclass that exposes one shared static INSTANCE.
 */
package app.gardato.retrieval;

import flow.BaseFlowMarker;

public final class ReopenFlowMarker extends BaseFlowMarker {

    public static final ReopenFlowMarker INSTANCE = new ReopenFlowMarker();
}

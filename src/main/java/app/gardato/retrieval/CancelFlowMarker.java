/*
 * Memberless BaseFlowMarker subclass that exposes one shared static INSTANCE.
 */
package app.gardato.retrieval;

import flow.BaseFlowMarker;

public final class CancelFlowMarker extends BaseFlowMarker {

    public static final CancelFlowMarker INSTANCE = new CancelFlowMarker();
}

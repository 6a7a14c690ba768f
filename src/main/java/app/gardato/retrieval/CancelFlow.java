/*
 * Names the three cancel flows, each holding a fixed string tag in its public tag field.
 */
package app.gardato.retrieval;

public enum CancelFlow {

    OpenLock("flow-openlock-cancel"),
    ParcelList("flow-parcellist-cancel"),
    AutoFix("flow-autofix-otherincident");

    public final String tag;

    CancelFlow(String tag) {
        this.tag = tag;
    }
}

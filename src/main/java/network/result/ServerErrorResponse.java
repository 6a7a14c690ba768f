/*
 * Parses like ErrorResponse: the JSON object's error key becomes message via
 * UiHelpers.getStringOrEmpty, and JSONException may be thrown.
 */
package network.result;

import app.ui2.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerErrorResponse implements ApiResult {
    public final String message;

    public ServerErrorResponse(JSONObject object) throws JSONException {
        this.message = UiHelpers.getStringOrEmpty(object, "error");
    }
}

/*
 * Holds the message read from the JSON object's error key through UiHelpers.getStringOrEmpty;
 * construction may throw JSONException.
 */
package network.result;

import app.ui2.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponse implements ApiResult {
    public final String message;

    public ErrorResponse(JSONObject object) throws JSONException {
        this.message = UiHelpers.getStringOrEmpty(object, "error");
    }
}

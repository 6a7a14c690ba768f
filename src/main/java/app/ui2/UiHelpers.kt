package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.json.JSONObject

/**
 * Base of a delivery recipient: the addressee is given either by phone (PhoneModel) or by
 * phone hash (PhoneHashModel). The companion holds the static helpers the callers use.
 */
abstract class UiHelpers {
    companion object {
        // The string under [key], or "" when the key is absent or null.
        // getString throws JSONException for a value that is not a string, and callers let it propagate.
        @JvmStatic
        fun getStringOrEmpty(json: JSONObject, key: String): String =
            if (json.isNull(key)) "" else json.getString(key)

        // The drawable [id] as a Compose painter.
        @Composable
        @JvmStatic
        fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
    }
}

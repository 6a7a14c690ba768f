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
        // Any other value comes back as its text (getString turns a number or boolean into a string).
        @JvmStatic
        fun getStringOrEmpty(json: JSONObject, key: String): String =
            if (json.isNull(key)) "" else json.getString(key)

        // The drawable [id] as a Compose painter.
        @Composable
        @JvmStatic
        fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        // The failure reason as the code analytics reports, e.g. BOX_NOT_EMPTY gives "box_not_empty".
        @JvmStatic
        fun errorCodeToString(reason: app.gardato.retrieval.FailureReason): String = reason.name.lowercase()
    }
}

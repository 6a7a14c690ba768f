/*
 * Lays out a full-width column of two buttons that pass true and false to one visibility callback.
 * It also gets a NavController from a view found by id in an activity. Finally, it reports a
 * bitmap's memory size, estimating it from width, height and bytes per pixel if the direct read
 * fails.
 */
package app.quamenex

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

@Composable
fun ActionButtons(
    isPackagesVisible: Boolean,
    onPackagesVisibleChanged: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val text = stringResource(2131951913)
        BottomActionButton(
            text = text,
            onClick = { onPackagesVisibleChanged(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165266))
        )
        ActionButton(
            onClick = { onPackagesVisibleChanged(false) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165266))
                .padding(vertical = dimensionResource(2131166138)),
            isVisible = isPackagesVisible
        ) {
            ActionButtonContent()
        }
    }
}

fun findActivityNavController(activity: FragmentActivity): NavController {
    // From API 28 requireViewById throws when the id is absent. The older branch throws
    // explicitly, so neither path passes null on.
    val rootView = if (Build.VERSION.SDK_INT >= 28) activity.requireViewById<View>(2131362377) else {
        activity.findViewById<View>(2131362377) ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
    }
    // This is the same upward walk as findNavController, starting from the view found by id.
    return generateSequence(rootView, NavControllerLookup.parentView)
        .mapNotNull(NavControllerLookup.viewNavController)
        .firstOrNull()
        ?: throw IllegalStateException("Activity $activity does not have a NavController set on 2131362377")
}

fun Bitmap.allocationSize(): Int {
    // A recycled bitmap is rejected before any size is read.
    if (isRecycled) {
        throw IllegalStateException("Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
    }

    try {
        return allocationByteCount
    } catch (e: Exception) {
        // Fall back to estimating the size from the pixel count and config.
    }
    // The estimate is width × height × bytes per pixel. For example, a 100×50 RGB_565 bitmap gives
    // 100 × 50 × 2 = 10000 bytes. Configs not listed count as 4.
    return width * height * (if (config == Bitmap.Config.ALPHA_8) {
        1
    } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
        2
    } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
        8
    } else {
        4
    })
}

fun isHardwareConfig(config: Bitmap.Config?): Boolean {
    // HARDWARE also exists only from API 26. On older versions, or for a null config, this returns
    // false.
    return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

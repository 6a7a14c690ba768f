package setup

import android.app.Activity
import android.view.WindowManager

/** Keeps the activity's screen on while it scans. */
class ActivitySetup(activity: Activity) {
    init {
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

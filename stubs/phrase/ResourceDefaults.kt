// Stand-in for the Phrase over-the-air strings SDK's entry object (the SDK is not served here), in
// the one package the sources name it under (app.phrase.ResourceDefaults; also imported as
// app.resources.ResourceDefaults and fallback.ResourceDefaults). Only the members the sources read:
// the repository that start-up sets, the activities' wrapped delegates, and the repository the
// wrapped Resources look strings up in.
package app.phrase

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ResourceDefaults {

    /** The translations repository; set once by the app's start-up. */
    @Volatile
    var instance: PhraseRepository? = null

    /** Each activity's wrapped delegate, held weakly on both sides. */
    val delegates = WeakHashMap<Activity, WeakReference<AppCompatDelegate>>()

    /** The repository that wrapped Resources consult before the app's own strings. */
    val shared: PhraseRepository?
        get() = instance
}

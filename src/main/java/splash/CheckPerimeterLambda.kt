package splash

import analytics.UiEvent
import com.gardato.pro.presentation.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import perimeter.PerimeterStatus

/** Checks the perimeter, tracking a logged-out perimeter and ignoring failures, then awaits the status update. */
class CheckPerimeterLambda(
  private val delayMillis: Int,
  private val model: SplashViewModel,
) {
  suspend operator fun CoroutineScope.invoke() {
    // Failures of the check or the tracking call are swallowed, so the status wait below always
    // runs.
    runCatching {
      val res: Any? = model.getPerimeterUseCase.invoke()
      if (res === PerimeterStatus.BAD_PERIMETER_LOGGED_OUT) {
        model.analytics.trackEvent(UiEvent.APP_AUTHED_WITHOUT_SESSION, emptyMap())
      }
    }

    model.awaitUpdateStatus(1000L, delayMillis)
  }
}

package splash

import com.gardato.pro.presentation.features.splash.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Completion handler: kind 0 marks the view model as checked, any other kind posts its event. */
class SplashSideEffectLambda(
  private val kind: Int,
  private val model: SplashViewModel,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
    // Both branches run on any completion, including failure or cancellation; the cause is never
    // inspected.
    when (kind) {
      0 -> {
        model.setChecked(true)
      }
      else -> {
        model.eventsSource.post(model.event)
      }
    }
  }
}

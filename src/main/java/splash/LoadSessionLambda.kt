package splash

import com.gardato.pro.presentation.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/** Returns what the view model's resolver gives for the captured value. */
class LoadSessionLambda(
  private val delayMillis: Int,
  private val model: SplashViewModel,
) {
  suspend operator fun CoroutineScope.invoke(): Any? {
    // The captured delayMillis goes straight to the resolver, and its result is returned
    // unchanged.
    return model.cancelUrlResolver.dataSource.resolve(delayMillis)
  }
}

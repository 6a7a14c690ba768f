package splash

import com.gardato.pro.presentation.features.splash.SplashViewModel
import app.coroutines3.ActionSuspendLambda
import app.coroutines3.DelayedEmitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip

/** Zips a delay flow with the repository result and collects it, marking the view model on completion. */
class SplashFlowLambda(
  private val delayMillis: Long,
  private val model: SplashViewModel,
) {
  suspend operator fun CoroutineScope.invoke() {
    val successEmitter = flow {
      val data = model.repository.invoke()
      emit(data)
    }

    val delayEmitter = flow(DelayedEmitLambda(delayMillis, null))

    // zip emits only after both the delay and the repository produce a value; onCompletion marks
    // the model checked even when either fails.
    delayEmitter.zip(successEmitter, ActionSuspendLambda(3, 0, null))
      .onCompletion(SplashSideEffectLambda(kind = 0, model = model))
      .collect(SplashCollectLambda(model, 0))
  }
}

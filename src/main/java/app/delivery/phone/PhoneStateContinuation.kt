/*
 * Continuation that, when resumed, stores the result, sets the highest bit of label and calls
 * owner.emit(null, this) again, passing itself back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.phone

import home.HomeErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PhoneStateContinuation(
  val owner: HomeErrorHandler,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return owner.emit(null, this)
  }
}

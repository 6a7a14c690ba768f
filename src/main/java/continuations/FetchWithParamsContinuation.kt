package continuations

import app.gardato.common.CompositeHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of fetchWithParams, and result receives the value it resumes with.
 */
class FetchWithParamsContinuation(
    val repository: CompositeHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resumeState = 0

    override fun invokeSuspend(data: Any?): Any? {
        result = data
        // The sign bit tells the suspended call that it is being resumed.
        resumeState = resumeState or Int.MIN_VALUE
        // Both arguments are passed as null, and this continuation carries the call forward from
        // its stored state.
        return repository.fetchWithParams(null, null, this)
    }
}

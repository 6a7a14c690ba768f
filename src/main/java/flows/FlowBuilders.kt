package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowBuilders {
    /** A flow that runs [block] when collected and emits its result. */
    fun <T> fromSuspend(block: suspend () -> T): Flow<T> = flow { emit(block()) }
}

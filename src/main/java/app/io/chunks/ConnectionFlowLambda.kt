package app.io.chunks

import flows.SourceFlow
import flows.StageFlow
import flows.TaggedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import operation.OperationStartResponse

class ConnectionFlowLambda(
    private val client: OtaUpdater,
    private val request: OperationStartResponse
) {
    suspend fun invoke(): Flow<*> {
        val sendBytes = SendBytesLambda(client, request)
        // The start command is written each time this flow is collected, before progress is
        // subscribed.
        val firstStep = SourceFlow(client.progressFlow, 2)
            .onStart { sendBytes.invoke() }
        val handler = ResponseHandlerLambda(client, request)
        // Each progress chunk drives one continuation step until the handler returns false.
        return Gh.s_2.k(
            TaggedFlow(StageFlow(firstStep, 1), 9)
                .transformWhile<ByteArray, Any> { bytes -> handler.invoke(this, bytes) }
        )
    }
}

/*
 * Builds a flow that writes the operation's start command and then passes each progressFlow byte
 * array to the response handler, emitting its events until a reply no longer asks to continue.
 */
package app.io.chunks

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
        val firstStep = client.progressFlow
            .onStart { sendBytes.invoke() }
        val handler = ResponseHandlerLambda(client, request)
        return firstStep
                .transformWhile<ByteArray, Any> { bytes -> handler.invoke(this, bytes) }
    }
}

/*
 * Builds flows over a device connection's primary services for two jobs: observing a session and
 * starting an OtaUpdater. Each flow prepares the device in onStart before upstream collection and
 * turns errors into state values.
 */
package app.bluetooth.mapper

import app.io.chunks.ChunkTimeoutState
import app.io.chunks.DeviceParams
import app.io.chunks.OtaUpdater
import base.FlowBuilders
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

class SessionDataSource : FlowBuilders() {
    suspend fun observeSession(request: DeviceSession): Flow<SessionState> {
        // The cast throws ClassCastException when the session holds another access2Device
        // implementation.
        val device = request.access2Device as Access2DeviceImpl
        val services = FlowStep(FlowStage(device.connection.primary.services, 12), 0)
            .onEach { }
        return FlowStage(
            FlowAdapter(
                services
                    .onStart {
                        // Give the connection at most three seconds before the session is read.
                        withTimeout(3000L) {
                            device.connection.awaitReady()
                        }
                    }
                    .catch {
                        // Every error, the three-second timeout included, becomes one Empty state,
                        // and the flow then completes without failing.
                        when (it) {
                            is TimeoutCancellationException ->
                                emit(SessionState.Empty)
                            else ->
                                emit(SessionState.Empty)
                        }
                    },
                0
            ),
            1
        )
    }

    suspend fun saveSession(device: DeviceParams): Flow<ChunkTimeoutState> {
        val updater = device.device
        // The cast requires device.device to be an OtaUpdater, and it smart-casts updater so
        // onStart can call start.
        val services = FlowStep(FlowStage((updater as OtaUpdater).connection.primary.services, 12), 1)
        return FlowStage(
            FlowAdapter(
                services
                    .onStart {
                        updater.start(device)
                    }
                    .catch { error ->
                        if (error is TimeoutCancellationException)
                            // Only a timeout becomes a Timeout state; any other error is rethrown
                            // to the collector.
                            emit(ChunkTimeoutState.Timeout)
                        else
                            throw error
                    },
                1
            ),
            8
        )
    }
}

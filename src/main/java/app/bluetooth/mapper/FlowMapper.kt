/*
 * Adapts values on their way to a downstream flow collector. Each FlowMapper instance applies the
 * one conversion chosen by its integer kind, and each emit either passes on a mapped value, passes
 * the value unchanged after a type or value check, or drops it. Some kinds are built to run in
 * sequence: kinds 5 and 18 remove Connecting and Disconnected before kinds 6 and 19, which throw
 * on those states. Kind 7 flattens nested flows through collect, and the file-level suppression
 * lets collect reference kotlinx's internal ThrowingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector

import frame.ReceivedFrame
import frame.UnknownFrame

import app.frame.MalformedFrameException
import connection.ConnectionState
import app.sms.ui.SmsVerificationUtils
import app.io.chunks.ConnectionSuccess
import probe.ProbeState
import probe.ProbeStep
import app.delivery.phone.DeliveryQuameNexState
import app.coroutines5.ContentResult
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import operation.RawOperation
import operation.OperationPayload
import text.TextSource
import kotlin.math.roundToInt

// Maps or filters each value by [kind] before passing it to [downstream].
class FlowMapper internal constructor(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Kinds that use an as cast throw ClassCastException when the value has the wrong type, rather
     * than dropping it. Only kinds 1, 15, 16, 21 and 23 drop values by a type test. Any kind
     * outside 0 to 27, negatives included, falls through to the final branch.
     */
    override suspend fun emit(value: Any?) { when (kind) {
        0 -> { val it = value as ConnectionState; val mapped = when (it) { ConnectionState.Connecting -> BondState.Connecting; ConnectionState.Connected -> BondState.Connected; ConnectionState.Disconnecting -> BondState.Disconnecting; ConnectionState.Disconnected -> BondState.Disconnected; }; downstream.emit(mapped) }
        1 -> { if (value is ReceivedFrame) downstream.emit(value) }
        2 -> { val it = value as ReceivedFrame; val mapped = it.bytes; downstream.emit(mapped) }
        3 -> { val it = value as TextSource; val mapped = it.text(); downstream.emit(mapped) }
        // Byte 1 selects the frame type. Values 0 or -1 give a ReceivedFrame. Value 1 gives an
        // UnknownFrame only when byte 2 is 0x0D and a byte 3 exists, and a ReceivedFrame
        // otherwise. Any other value gives an UnknownFrame. Tracing it: [x] throws, [x,1,0x0D]
        // throws, [x,1,0x0D,y] gives UnknownFrame, and [x,2] gives UnknownFrame.
        4 -> { val bytes = value as ByteArray; val mode = bytes.getOrNull(1) ?: throw MalformedFrameException(bytes, "Missing cypher mask"); val frame = when { mode == 0.toByte() || mode == (-1).toByte() -> ReceivedFrame(bytes); mode == 1.toByte() -> { val eventType = bytes.getOrNull(2) ?: throw MalformedFrameException(bytes, "Missing event type"); if (eventType == 0x0D.toByte()) { bytes.getOrNull(3) ?: throw MalformedFrameException(bytes, "Missing event type"); UnknownFrame() } else ReceivedFrame(bytes) }; else -> UnknownFrame() }; downstream.emit(frame) }
        // Passes only Connected and Disconnecting, so a kind 6 mapper placed after this one never
        // reaches its throwing branch.
        5 -> { val it = value as BondEvent; if (it != BondState.Connecting && it != BondState.Disconnected) downstream.emit(value) }
        6 -> { val it = value as BondEvent; val mapped = when (it) { BondState.Connected -> ContentColors.Connected; BondState.Disconnecting -> ContentColors.Disconnecting; BondState.Connecting, BondState.Disconnected -> throw IllegalStateException("$it state should not be mapped"); }; downstream.emit(mapped) }
        // Each value is itself a flow, which is collected into downstream, so this emit suspends
        // until that inner flow completes.
        7 -> collect(value as Flow<Any?>)
        // True is passed on unchanged and false is dropped.
        8 -> { val it = value as Boolean; if (it) downstream.emit(value) }
        // An a_2 is unwrapped to its a. For h_2 and g_2 the held a is thrown instead of emitted,
        // so the failure ends collection.
        9 -> { val it = value as Z1.E_2<*>; val mapped = when (it) { is Z1.a_2<*> -> it.a; is Z1.h_2<*> -> throw it.a; is Z1.g_2<*> -> throw it.a; is Z1.F_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"); }; downstream.emit(mapped) }
        // Every value, null included, is wrapped without a type check.
        10 -> { downstream.emit(ContentResult(value)) }
        // 9205357640488583168L is the packed value of an unspecified size.
        11 -> { val it = value as w0.f_2; val packedValue = it.a; val mapped = if (packedValue == 9205357640488583168L) u3.i_2.c else { val width = w0.f_2.d(packedValue); val height = w0.f_2.b(packedValue); if (width >= 0.5 && height >= 0.5) u3.i_2(if (width.isInfinite() || width.isNaN()) u3.b_2 else u3.a_2(width.roundToInt()), if (height.isInfinite() || height.isNaN()) u3.b_2 else u3.a_2(height.roundToInt())) else null }; if (mapped != null) downstream.emit(mapped) }
        // When k reports true, nothing is emitted. Otherwise each side becomes a_2 of the h or g
        // value if d or c holds for it, and b_2 if not.
        12 -> { val it = value as l1.a_2; val packedValue = it.a; if (!l1.a_2.k(packedValue)) { val mapped = u3.i_2(if (l1.a_2.d(packedValue)) u3.a_2(l1.a_2.h(packedValue)) else u3.b_2, if (l1.a_2.c(packedValue)) u3.a_2(l1.a_2.g(packedValue)) else u3.b_2); downstream.emit(mapped) } }
        // The comparison uses the truncated int, but the original Number is what gets emitted. For
        // example, 13.7 passes on as 13.7, and 11 is dropped.
        13 -> { val it = (value as Number).toInt(); if (it == 13 || it == 10) downstream.emit(value) }
        // An intent without the extra yields BluetoothAdapter.ERROR rather than failing.
        14 -> { val it = value as Intent; val mapped = it.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.ERROR); downstream.emit(mapped) }
        15 -> { if (value is le.t0_2) downstream.emit(value) }
        16 -> { if (value is le.t0_2) downstream.emit(value) }
        // Both a null value and a null b are dropped silently.
        17 -> { val it = value as le.P_2?; val mapped = it?.b; if (mapped != null) downstream.emit(mapped) }
        // Passes only Connected and Disconnecting, so kind 19 placed after it never throws.
        18 -> { val it = value as ProbeState; if (it != ProbeStep.Connecting && it != ProbeStep.Disconnected) downstream.emit(value) }
        19 -> { val it = value as ProbeState; val mapped = when (it) { ProbeStep.Connected -> ConnectionSuccess.Connected; ProbeStep.Disconnecting -> ConnectionSuccess.Disconnecting; ProbeStep.Connecting, ProbeStep.Disconnected -> throw IllegalStateException("$it state should not be mapped"); }; downstream.emit(mapped) }
        20 -> { val it = value as ConnectionState; val mapped = when (it) { ConnectionState.Connecting -> ProbeStep.Connecting; ConnectionState.Connected -> ProbeStep.Connected; ConnectionState.Disconnecting -> ProbeStep.Disconnecting; ConnectionState.Disconnected -> ProbeStep.Disconnected; }; downstream.emit(mapped) }
        21 -> { if (value is RawOperation) downstream.emit(value) }
        22 -> { val it = value as RawOperation; val mapped = it.raw; downstream.emit(mapped) }
        23 -> { if (value is OperationPayload) downstream.emit(value) }
        24 -> { val it = value as ByteArray; val mapped = SmsVerificationUtils.parseCypherEvent(it); downstream.emit(mapped) }
        25 -> { val it = value as OperationPayload; val mapped = it.payload; downstream.emit(mapped) }
        26 -> { val it = value as ByteArray; val mapped = SmsVerificationUtils.parseCypherEvent(it); downstream.emit(mapped) }
        27 -> { val it = value as DeliveryQuameNexState; val mapped = it.phoneNumber; downstream.emit(mapped) }
        else -> { val mapped = when (value as le.v0_2) { le.n0_2 -> ConnectionState.Connecting; le.p0_2 -> ConnectionState.Connecting; le.o0_2 -> ConnectionState.Connecting; le.m0_2 -> ConnectionState.Connected; le.u0_2 -> ConnectionState.Disconnecting; is le.t0_2 -> ConnectionState.Disconnected; }; downstream.emit(mapped) }
    } }
    // Rethrows the failure a downstream collector already holds before collecting into it.
    suspend fun collect(flow: Flow<Any?>)  { if (downstream is ThrowingCollector) throw downstream.e; flow.collect(downstream) }
}

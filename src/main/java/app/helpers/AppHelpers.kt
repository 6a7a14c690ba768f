/*
 * Gathers static helpers for several layers of the app. One group turns a rectangle into a
 * character offset by measuring each character's edges and walking bidi runs and text segments,
 * and another slices text around a selection. Others write Parcel fields, read a stream into
 * pooled bytes and build 304 responses from a cache entry, and others map resources and data
 * models. The rest are composable screens, dialogs and buttons. Parcel writers frame each non-null
 * field between beginHeader and finishHeader, which must run in that order around the payload.
 * Every composable follows one sequence: fold changed and defaults into per-parameter flags in
 * dirty, either skip or resolve defaults, emit content, then store an object built from its
 * arguments in composer.r().d. Wrapper dialogs and buttons resolve their defaults and pass shifted
 * flag bits on to the inner composable defined here.
 */
package app.helpers

import B.Q_2
import F.I0_2
import K.c0_2
import K.r_2
import K.x_2
import Q0.T_2
import Q0.U0_2
import R.H0_2
import W.B_2
import W.C_2
import W.J2_2
import W.Q1_2
import W.S1_2
import W.T1_2
import W.U1_2
import W.Y
import W.a0_2
import W.k1_2
import W.r1_2
import W2.u
import Y0.I_2
import Z0.A_2
import Z0.n_2
import a0.U_2
import a0.g1_2
import a0.i1_2
import a0.k0_2
import a0.p0_2
import a0.u0_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.model.DoorDeviceDomainModel
import app.model.DoorDomainModel
import app.model.DoorsLocationDomainModel
import app.model2.DoorsLocationDataModel
import app.ui.components.DeliveryChoice
import c4.q_2
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import app.holder.J_2
import app.holder.V0_2
import app.holder.b0_2
import app.holder.o_2
import e1.D_2
import app.lock.state.w_2
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.TreeSet
import n0.k_2
import n0.m_2
import q0.l
import x0.M_2
import x0.S_2
import app.util6.l0_2

abstract class AppHelpers : l4.e_2 {

    constructor(context: Context, cls: Class<*>)

    constructor()

    companion object {

        // @JvmField exposes this to Java as a plain static field. It starts as null, so any reader
        // must handle the null case.
        @JvmField
        var sharedInstance: D0.f_2? = null

        // Returns an offset on one line where a text segment first passes inclusionTest against
        // rect, or -1 when no segment does. Searching forward, bidi runs are visited first to last
        // and the segment's start offset is returned. Searching backward, runs are visited last to
        // first and the segment's end offset is returned. Segment bounds come from segmentFinder
        // and are trimmed to the current run before they are tested, and the per-character edges
        // built below are shared by every run.
        @JvmStatic
        fun findOffsetForRect(
            textLayout: A_2,
            layout: Layout,
            layoutHelper: D3.a_2,
            line: Int,
            rect: RectF,
            segmentFinder: a1.e_2,
            inclusionTest: B8.b_2,
            forward: Boolean
        ): Int {
            // lineTop and lineBottom only set the vertical extent of each candidate segment
            // rectangle. lineStart is the base for every index into positions.
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // A line whose start equals its end has no character to hit, so it returns -1 before
            // any array is sized.
            if (lineStart == lineEnd) {
                return -1
            }
            // The line from offset 40 to 45 needs 10 floats: character 42 keeps its left edge at
            // index 4 and its right edge at index 5.
            val size = (lineEnd - lineStart) * 2
            // Left and right edge of every character of the line, two entries per character.
            val positions = FloatArray(size)
            // The fill loop below takes its bounds from textLayout rather than from layout. It
            // writes (lineEndOffset - offset) * 2 entries, so the check that follows throws
            // IllegalArgumentException instead of letting that loop run past the end of positions.
            val androidLayout = textLayout.f
            var offset = androidLayout.getLineStart(line)
            val lineEndOffset = textLayout.f(line)
            if (size < (lineEndOffset - offset) * 2) {
                throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val horizontalPositions = V0.i_2(textLayout)
            // A paragraph direction of 1 is Layout.DIR_LEFT_TO_RIGHT. Every other value is handled
            // as right-to-left in the branches below.
            val isLtrParagraph = androidLayout.getParagraphDirection(line) == 1
            var index = 0
            while (offset < lineEndOffset) {
                val isRtlChar = androidLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                // For a left-to-right character the x at offset is its left edge and the x at
                // offset + 1 its right edge. For a right-to-left character the two are swapped,
                // whatever the paragraph direction. The fourth argument to horizontalPositions.a
                // is true exactly when the character's direction matches the paragraph's.
                if (isLtrParagraph && !isRtlChar) {
                    left = horizontalPositions.a(offset, false, false, true)
                    right = horizontalPositions.a(offset + 1, true, true, true)
                } else if (isLtrParagraph && isRtlChar) {
                    right = horizontalPositions.a(offset, false, false, false)
                    left = horizontalPositions.a(offset + 1, true, true, false)
                } else if (isRtlChar) {
                    right = horizontalPositions.a(offset, false, false, true)
                    left = horizontalPositions.a(offset + 1, true, true, true)
                } else {
                    left = horizontalPositions.a(offset, false, false, false)
                    right = horizontalPositions.a(offset + 1, true, true, false)
                }
                positions[index] = left
                positions[index + 1] = right
                index += 2
                offset++
            }
            // The runs come from the layout held by layoutHelper.z, while the positions array is
            // indexed from lineStart of layout. Both are expected to report the same line bounds.
            val helperLayout = layoutHelper.z as Layout
            val runsStart = helperLayout.getLineStart(line)
            val runsEnd = helperLayout.getLineEnd(line)
            val paragraph = layoutHelper.x(runsStart, false)
            val paragraphStart = layoutHelper.y(paragraph)
            val bidi = layoutHelper.m(paragraph)
            // java.text.Bidi.createLineBidi takes offsets relative to the paragraph. For a
            // paragraph starting at 100 and a line from 120 to 160 it is called with 20 and 60. It
            // is skipped when layoutHelper.m returns null.
            val lineBidi = bidi?.createLineBidi(runsStart - paragraphStart, runsEnd - paragraphStart)
            // Line Bidi run starts and limits are relative to the line, so runsStart is added back
            // to get absolute offsets. An odd embedding level marks a right-to-left run, so levels
            // 1 and 3 are RTL and 0 and 2 are not.
            val runs: Array<n_2> = if (lineBidi != null) {
                val runCount = lineBidi.runCount
                Array(runCount) { runNumber ->
                    n_2(
                        lineBidi.getRunStart(runNumber) + runsStart,
                        lineBidi.getRunLimit(runNumber) + runsStart,
                        lineBidi.getRunLevel(runNumber) % 2 == 1
                    )
                }
            } else {
                // With no Bidi the whole line is one run, and its direction is that of its first
                // character.
                arrayOf(n_2(runsStart, runsEnd, helperLayout.isRtlCharAt(runsStart)))
            }
            // Runs are visited from the first one when searching forward, from the last one otherwise.
            val progression: IntProgression = if (forward) {
                IntRange(0, runs.size - 1)
            } else {
                IntProgression.fromClosedRange(runs.size - 1, 0, -1)
            }
            // There is always at least one run, so the progression is never empty and the
            // condition below holds. The loop ends by returning either a found offset or -1 once
            // lastIndex has been processed.
            var runIndex = progression.first
            val lastIndex = progression.last
            val step = progression.step
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    val bidiRun = runs[runIndex]
                    val isRtl = bidiRun.c
                    var runStart = bidiRun.a
                    var runEnd = bidiRun.b
                    // For an RTL run the leftmost glyph belongs to the last character. Example: an
                    // RTL run 10..13 takes its left from character 12's left edge and its right
                    // from character 10's right edge. An LTR run takes its left from runStart and
                    // its right from runEnd - 1.
                    val runLeft = if (isRtl) {
                        positions[(runEnd - 1 - lineStart) * 2]
                    } else {
                        positions[(runStart - lineStart) * 2]
                    }
                    val runRight = if (isRtl) {
                        rightEdge(runStart, lineStart, positions)
                    } else {
                        rightEdge(runEnd - 1, lineStart, positions)
                    }
                    val found = run found@{
                        if (forward) {
                            val left = rect.left
                            // A run lying wholly left of rect.left or wholly right of rect.right
                            // cannot contain a hit, so the block yields -1 for it and the next run
                            // is tried.
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    var hit: Int
                                    // When the rectangle already begins before the run in reading
                                    // order (left of it for LTR, right of it for RTL), the search
                                    // starts at the run's first offset without bisecting.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        hit = runStart
                                    } else {
                                        // Bisection keeps low on a character starting at or before
                                        // the target x. Example: LTR offsets 10..14 with left
                                        // edges 0, 10, 20, 30, 40 and rect.left 25 give middle 12
                                        // so low=12, then middle 13 so hit=13. It stops with low
                                        // 12, the character spanning 20..30.
                                        var low = runStart
                                        hit = runEnd
                                        while (hit - low > 1) {
                                            val middle = (hit + low) / 2
                                            val middlePosition = positions[(middle - lineStart) * 2]
                                            if (!isRtl && middlePosition > rect.left || isRtl && middlePosition < rect.right) {
                                                hit = middle
                                            } else {
                                                low = middle
                                            }
                                        }
                                        // LTR takes low, the character under rect.left. For RTL,
                                        // left edges fall as offsets rise, so hit, the first
                                        // offset found whose left edge is left of rect.right, is
                                        // the character under rect.right.
                                        if (!isRtl) {
                                            hit = low
                                        }
                                    }
                                    // segmentFinder.e(hit) is treated as the end of the segment
                                    // covering hit, and -1 leaves the run without a result.
                                    // segmentFinder.b of that end gives its start.
                                    var segmentEnd = segmentFinder.e(hit)
                                    if (segmentEnd != -1) {
                                        val segmentStart = segmentFinder.b(segmentEnd)
                                        // A segment starting at or beyond runEnd lies outside this
                                        // run. Otherwise its start is raised to runStart and its
                                        // end lowered to runEnd, so only this run's characters are
                                        // measured.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd
                                            }
                                            // The rectangle always spans the full line height, and
                                            // only its left and right are recomputed for each
                                            // segment.
                                            val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                // runStart now acts as the current segment's start.
                                                // The edges follow the same RTL or LTR rule as the
                                                // run extent above.
                                                segmentRect.left = if (isRtl) {
                                                    positions[(segmentEnd - 1 - lineStart) * 2]
                                                } else {
                                                    positions[(runStart - lineStart) * 2]
                                                }
                                                segmentRect.right = if (isRtl) {
                                                    rightEdge(runStart, lineStart, positions)
                                                } else {
                                                    rightEdge(segmentEnd - 1, lineStart, positions)
                                                }
                                                // inclusionTest returns Any and is cast to Boolean,
                                                // so a non-Boolean result throws ClassCastException.
                                                // The first segment accepted returns its start
                                                // offset.
                                                if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                                    return@found runStart
                                                }
                                                // The next segment start comes from segmentFinder.k.
                                                // The walk stops on -1 or once it reaches runEnd,
                                                // and each new segment end is again capped at
                                                // runEnd.
                                                runStart = segmentFinder.k(runStart)
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break
                                                }
                                                segmentEnd = segmentFinder.e(runStart)
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        } else {
                            val left = rect.left
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    var hit: Int
                                    // Mirror of the forward shortcut: when the rectangle reaches
                                    // past the run's far end in reading order, the search starts
                                    // from the run's last character, runEnd - 1.
                                    if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                        hit = runEnd - 1
                                    } else {
                                        var low = runStart
                                        hit = runEnd
                                        while (hit - low > 1) {
                                            val middle = (hit + low) / 2
                                            val middlePosition = positions[(middle - lineStart) * 2]
                                            // Same bisection as forward but aimed at rect.right
                                            // for LTR and rect.left for RTL. It ends on the
                                            // character under the rectangle's trailing edge in
                                            // reading order.
                                            if (!isRtl && middlePosition > rect.right || isRtl && middlePosition < rect.left) {
                                                hit = middle
                                                continue
                                            }
                                            low = middle
                                        }
                                        if (!isRtl) {
                                            hit = low
                                        }
                                    }
                                    // hit + 1 is passed so the value from segmentFinder.b is read
                                    // as the start of the segment that ends after hit. -1 leaves
                                    // the run without a result.
                                    var segmentStart = segmentFinder.b(hit + 1)
                                    if (segmentStart != -1) {
                                        val segmentEnd = segmentFinder.e(segmentStart)
                                        // A segment ending at or before runStart lies outside the
                                        // run. Otherwise its start is raised to runStart, and
                                        // runEnd, from here on the current segment's end, is
                                        // lowered to the segment's end when that falls inside the
                                        // run.
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd
                                            }
                                            val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                segmentRect.left = if (isRtl) {
                                                    positions[(runEnd - 1 - lineStart) * 2]
                                                } else {
                                                    positions[(segmentStart - lineStart) * 2]
                                                }
                                                segmentRect.right = if (isRtl) {
                                                    rightEdge(segmentStart, lineStart, positions)
                                                } else {
                                                    rightEdge(runEnd - 1, lineStart, positions)
                                                }
                                                if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                                    // The backward search returns the accepted segment's
                                                    // end, an exclusive offset, where the forward search
                                                    // returns a start.
                                                    return@found runEnd
                                                }
                                                // Steps to the previous segment end through
                                                // segmentFinder.l. The walk stops on -1 or once it
                                                // is no longer past runStart, and the new segment
                                                // start is raised to runStart when it falls below
                                                // it.
                                                runEnd = segmentFinder.l(runEnd)
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break
                                                }
                                                segmentStart = segmentFinder.b(runEnd)
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        }
                    }
                    // The first run in visiting order that yields an offset decides the result.
                    // Later runs are never examined.
                    if (found >= 0) {
                        return found
                    }
                    if (runIndex == lastIndex) {
                        return -1
                    }
                    runIndex += step
                }
            }
            return -1
        }

        // Resolves id through the Context read from
        // composer.k(AndroidCompositionLocals_androidKt.b). Resources.getString throws
        // Resources.NotFoundException for an unknown id.
        @JvmStatic
        fun stringFromResources(id: Int, composer: o_2): String {
            composer.k(AndroidCompositionLocals_androidKt.a)
            return (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(id)
        }

        @JvmStatic
        fun textAfterSelection(value: D_2, maxChars: Int): Y0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(I_2.d(selection), Math.min(I_2.d(selection) + maxChars, value.a.z.length))
        }

        @JvmStatic
        fun textBeforeSelection(value: D_2, maxChars: Int): Y0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(Math.max(0, I_2.e(selection) - maxChars), I_2.e(selection))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inputStreamToBytes(stream: InputStream, contentLength: Int, pool: ByteArrayPool): ByteArray {
            val output = PoolingByteArrayOutputStream(pool, contentLength)
            var buffer: ByteArray? = null
            try {
                // The 1024-byte scratch buffer is borrowed from pool and handed back in finally,
                // on both the success and the failure path.
                buffer = pool.getBuf(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        // Returning from inside try still runs the finally block, so the stream is
                        // closed and the buffer returned after toByteArray has produced the
                        // result.
                        return output.toByteArray()
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                // A failing close does not replace the result or an exception already thrown by
                // read. It only passes a message to q_2.d.
                try {
                    stream.close()
                } catch (e: IOException) {
                    q_2.d("Error occurred when closing InputStream")
                }
                pool.returnBuf(buffer)
                output.close()
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The boundary is inclusive: a fontScale of 1.3 counts as large and 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun cancelScope(scope: h.b_2) {
            scope.a(null)
        }

        @JvmStatic
        fun rememberSaved(
            inputs: Array<Any?>,
            saver: e3.c_2?,
            init: Function0<*>,
            composer: o_2,
            changed: Int,
            defaults: Int
        ): Any? {
            var saverToUse = saver
            // Bit 2 of defaults means the caller omitted saver, so n0.o_2.a is used in its place.
            if ((defaults and 2) != 0) {
                saverToUse = n0.o_2.a
            }
            val compositeKey = composer.P
            // The composer key is written in base 36 and used as the registry key. Example: 1295
            // becomes "zz", and a negative key keeps its minus sign.
            val key = compositeKey.toString(36)
            val activeSaver = saverToUse as e3.c_2
            val registry = composer.k(m_2.a) as k_2?
            var rememberedHolder = composer.G()
            val empty = e0.k_2.a
            var value: Any? = null
            // The slot holds e0.k_2.a only on the first call. Only then is the registry consulted,
            // the restored value preferred over init, and the new n0.b_2 holder stored.
            if (rememberedHolder === empty) {
                val saved = registry?.b(key)
                val restored = if (saved != null) {
                    @Suppress("UNCHECKED_CAST")
                    (activeSaver.B_3 as Function1<Any?, Any?>).invoke(saved)
                } else {
                    null
                }
                val initial = restored ?: init.invoke()
                rememberedHolder = n0.b_2(activeSaver, registry, key, initial, inputs)
                composer.b0(rememberedHolder)
            }
            val holder = rememberedHolder as n0.b_2
            // Arrays.equals compares element by element. When inputs differ from the holder's
            // stored inputs, or the stored value is null, init runs again and its value is
            // returned instead.
            if (Arrays.equals(inputs, holder.D)) {
                value = holder.C
            }
            if (value == null) {
                value = init.invoke()
            }
            // Uses the non-short-circuit or, so all six composer checks run on every call, even
            // after one has already reported a change.
            val inputsChanged = composer.h(holder) or composer.h(activeSaver) or composer.h(registry) or
                composer.f(key) or composer.h(value) or composer.h(inputs)
            var registration = composer.G()
            if (inputsChanged || registration === empty) {
                registration = n0.a_2(holder, activeSaver, registry, key, value, inputs)
                composer.b0(registration)
            }
            J_2.f(registration as Function0<*>, composer)
            return value
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: F2.h_2?) {
            // The owner is stored under a fixed view tag id, so passing null replaces whatever
            // owner was stored there.
            view.setTag(2131362755, owner)
        }

        @JvmStatic
        fun setResultOrException(status: Status, result: Any?, taskSource: tb.k_2) {
            if (status.statusCode <= 0) {
                taskSource.b(result)
                return
            }
            taskSource.a(if (status.resolution != null) ResolvableApiException(status) else ApiException(status))
        }

        @JvmStatic
        fun toDomainModel(location: DoorsLocationDataModel): DoorsLocationDomainModel {
            val (id, name, address, description, doors) = location
            val doorModels = doors.map { door ->
                val (doorId, doorName, doorDescription, isActive, devices, updatedAt) = door
                val deviceModels = devices.map { device ->
                    val (deviceId, deviceName, deviceType, deviceSerial) = device
                    DoorDeviceDomainModel(deviceId, deviceName, deviceType, deviceSerial)
                }
                DoorDomainModel(doorId, doorName, doorDescription, isActive, deviceModels, updatedAt)
            }
            return DoorsLocationDomainModel(id, name, address, description, doorModels)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeByteArrayArray(parcel: Parcel, id: Int, values: Array<ByteArray?>?) {
            if (values == null) {
                return
            }
            val start = beginHeader(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                parcel.writeByteArray(values[index])
            }
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeStrongBinder(binder)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeIntArray(parcel: Parcel, id: Int, values: IntArray?) {
            if (values == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeIntArray(values)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) {
                return
            }
            val start = beginHeader(parcel, id)
            value.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) {
                return
            }
            val start = beginHeader(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val value = values[index]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, written once the element is in place.
                    val sizePosition = parcel.dataPosition()
                    // Example: if sizePosition is 200, the 1 is written at 200 and the element is
                    // written from 204 to 228. The code then seeks back to 200, writes 24 over the
                    // 1 and resumes at 228.
                    parcel.writeInt(1)
                    val elementStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val elementEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(elementEnd - elementStart)
                    parcel.setDataPosition(elementEnd)
                }
            }
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, values: List<*>?) {
            if (values == null) {
                return
            }
            val start = beginHeader(parcel, id)
            val size = values.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val value = values[index] as Parcelable?
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val elementStart = parcel.dataPosition()
                    value.writeToParcel(parcel, 0)
                    val elementEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(elementEnd - elementStart)
                    parcel.setDataPosition(elementEnd)
                }
            }
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun granularityFromIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (position in 0 until 3) {
                val value = values[position]
                val valueIndex = value - 1
                if (valueIndex == index) {
                    return value
                }
            }
            return 1
        }

        // Writes a field header with a placeholder length and returns the position right after it.
        @JvmStatic
        fun beginHeader(parcel: Parcel, id: Int): Int {
            // Setting the upper 16 bits to all ones leaves no room for an inline size the way
            // writeHeader packs one, and the real length follows as the next int. id must fit in
            // 16 bits, or its high bits merge into that upper half.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun granularityName(granularity: Int): String {
            if (granularity != 0) {
                if (granularity != 1) {
                    if (granularity != 2) {
                        throw IllegalArgumentException()
                    }
                    return "GRANULARITY_FINE"
                }
                return "GRANULARITY_COARSE"
            }
            return "GRANULARITY_PERMISSION_LEVEL"
        }

        // Fills in the length left open by beginHeader.
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // start - 4 is the placeholder int written by beginHeader. Example: payload from 108
            // to 140 writes 32 at 104 and seeks back to 140, so the length never counts the header
            // itself.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the size into the upper 16 bits of a single int. Example: id 5 and size 4 give
            // 0x00040005. Both values must fit in 16 bits.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun emptyStateMessage(changed: Int, composer: o_2) {
            composer.T(1155389207)
            if (changed == 0 && composer.x()) {
                composer.L()
            } else {
                val alignment = q0.b_2.n
                val baseModifier = l.z
                val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, ac.b_2.B(composer).d, 0.0f, 2)
                val columnPolicy = x_2.a(K.l.c, alignment, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, columnModifier)
                val factory = P0.j_2.b
                // The node sequence below repeats in every layout helper of this class: V, then
                // l(factory) or e0() depending on composer.O, then the measure policy, locals and
                // modifier set through P0.j_2 setters. The key-hash setter runs only when
                // composer.O is true or the slot differs from compositeKey.
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, columnPolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setKeyHash = P0.j_2.f
                if (composer.O || composer.G() != compositeKey) {
                    y2.a_2.p(compositeKey, composer, compositeKey, setKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                ac.b_2.e(
                    Sa.a_2.K(2131232471, composer),
                    androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, ac.b_2.B(composer).e, 1),
                    null, null, 0.0f, null, composer, 56, 120
                )
                val message = u.O(2131952351, composer)
                val style = r1_2.c(composer).e
                val weight = d1.z_2.J
                J2_2.b(
                    message,
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, ac.b_2.B(composer).g, 1), 1.0f
                    ),
                    0L, 0L, null, weight, null, 0L, null, j1.i_2(5), 0L, 0, false, 0, 0,
                    null, style, composer, 196608, 0, 64988
                )
                // composer.p(true) closes the column opened by composer.V() above, so the two
                // calls must stay paired.
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = D9.b_2(changed, 12)
            }
        }

        @JvmStatic
        fun alertDialogWithButtons(
            onDismissRequest: Function0<*>?,
            confirmButton: m0.b_2?,
            modifier: q0.o_2?,
            dismissButton: Function2<*, *, *>?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            shape: S_2?,
            backgroundColor: Long,
            contentColor: Long,
            properties: p1.p_2?,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.T(-606536823)
            // dirty holds three bits per parameter, starting at bit 1. When the caller's slot is
            // zero, 4 is written if composer.h reports the argument changed and 2 if not. Example:
            // the second parameter uses bits 4 to 6, so 32 or 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(confirmButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val dismissDefault = defaults and 8
            var dismiss = dismissButton
            // Bits 8 and 16 of defaults mark dismissButton and title as omitted. Their slots are
            // then filled with both low bits, 0xc00 and 0x6000, instead of being compared.
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(dismissButton)) 2048 else 1024)
            }
            val titleDefault = defaults and 0x10
            var titleContent = title
            if (titleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(title)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(text)) 131072 else 65536)
            }
            // The shape, backgroundColor and contentColor slots are filled with the unchanged
            // pattern without any comparison, so those three never stop this wrapper from
            // skipping.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            val propertiesDefault = defaults and 0x200
            var dialogProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(properties)) 536870912 else 268435456)
            }
            var background = backgroundColor
            var content = contentColor
            val dialogShape: S_2?
            if ((0x12492493 and dirty) == 306783378 && composer.x()) {
                composer.L()
                dialogShape = shape
            } else {
                composer.N()
                val updatedDirty: Int
                // When bit 0 of changed is set and composer.w() is false, the passed shape and
                // colors are kept. Otherwise omitted dismiss and title become null, shape and both
                // colors come from the theme, and omitted properties become p1.p_2(7).
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // Clears bits 19 to 27, the shape, backgroundColor and contentColor slots, so
                    // the inner dialog compares those values itself.
                    updatedDirty = dirty and 0xf007ffff.toInt()
                    dialogShape = shape
                } else {
                    if (dismissDefault != 0) {
                        dismiss = null
                    }
                    if (titleDefault != 0) {
                        titleContent = null
                    }
                    val defaultShape = (composer.k(U1_2.a) as T1_2).b
                    background = (composer.k(a0_2.a) as Y).g()
                    content = a0_2.b(background, composer)
                    updatedDirty = dirty and 0xf007ffff.toInt()
                    if (propertiesDefault != 0) {
                        dialogProperties = p1.p_2(7)
                    }
                    dialogShape = defaultShape
                }
                composer.q()
                val buttons = m0.c_2.d(-1849673151, composer, W.A_2(dismiss, confirmButton, 1))
                // Shifting right by 3 drops the dismissButton slot. title moves from bits 13-15 to
                // 10-12, text from 16-18 to 13-15 and properties from 28-30 to 25-27. 0x30 fills
                // the buttons slot, because that lambda is built here rather than passed in.
                val shifted = updatedDirty shr 3
                alertDialog(
                    onDismissRequest, buttons, modifier, titleContent, text, dialogShape, background, content,
                    dialogProperties, composer,
                    (updatedDirty and 0xe) or 0x30 or (updatedDirty and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0xe000000),
                    0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // Stores the resolved values, so dismiss and title may already be null here,
                // together with the call's own changed and defaults.
                scope.d = B_2(
                    onDismissRequest, confirmButton, modifier, dismiss, titleContent, text, dialogShape, background,
                    content, dialogProperties, changed, defaults
                )
            }
        }

        @JvmStatic
        fun alertDialog(
            onDismissRequest: Function0<*>?,
            buttons: m0.b_2?,
            modifier: q0.o_2?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            shape: S_2?,
            backgroundColor: Long,
            contentColor: Long,
            properties: p1.p_2?,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.T(1035523925)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(buttons)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(title)) 2048 else 1024)
            }
            val textDefault = defaults and 0x10
            var textContent = text
            if (textDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(text)) 16384 else 8192)
            }
            var dialogShape = shape
            if ((0x30000 and changed) == 0) {
                // Bits 0x20, 0x40 and 0x80 of defaults mark shape, backgroundColor and
                // contentColor as omitted. An omitted value is never compared and is marked
                // unchanged.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.f(shape)) 131072 else 65536)
            }
            var background = backgroundColor
            var content = contentColor
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.e(backgroundColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.e(contentColor)) 8388608 else 4194304)
            }
            val propertiesDefault = defaults and 0x100
            if (propertiesDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(properties)) 67108864 else 33554432)
            }
            val dialogProperties: p1.p_2?
            if ((dirty and 0x2492493) == 38347922 && composer.x()) {
                composer.L()
                dialogProperties = properties
            } else {
                composer.N()
                // On both branches the slots of defaulted shape and colors are cleared. On the
                // resolving branch the values are also replaced: shape from the theme, background
                // from the theme and content derived from that background.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    dialogProperties = properties
                } else {
                    if (textDefault != 0) {
                        textContent = null
                    }
                    if ((defaults and 0x20) != 0) {
                        val defaultShape = (composer.k(U1_2.a) as T1_2).b
                        dirty = dirty and 0x70000.inv()
                        dialogShape = defaultShape
                    }
                    if ((defaults and 0x40) != 0) {
                        background = (composer.k(a0_2.a) as Y).g()
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        content = a0_2.b(background, composer)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    dialogProperties = if (propertiesDefault != 0) p1.p_2(7) else properties
                }
                composer.q()
                // dirty shr 21 moves the properties slot from bits 25-27 down to bits 4-6, the
                // second parameter of ac.b_2.b. onDismissRequest keeps bits 1-3, and 0x180 marks
                // the content lambda slot.
                ac.b_2.b(
                    onDismissRequest, dialogProperties,
                    m0.c_2.d(-1787418772, composer, C_2(buttons, modifier, title, textContent, dialogShape, background, content)),
                    composer, ((dirty shr 21) and 0x70) or ((dirty and 0xe) or 0x180), 0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = W.D_2(
                    onDismissRequest, buttons, modifier, title, textContent, dialogShape, background, content,
                    dialogProperties, changed, defaults
                )
            }
        }

        @JvmStatic
        fun deliveryChoiceOptions(
            screenState: l0_2,
            showDontWantDeliver: Boolean,
            showExtraInfo: Boolean,
            onChoice: Function1<*, *>?,
            composer: o_2,
            changed: Int
        ) {
            composer.T(-2092071995)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(screenState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(showDontWantDeliver)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(showExtraInfo)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onChoice)) 2048 else 1024)
            }
            // 1170 is 0x492: bit 0 clear and each of the four slots holding 2 with its top bit
            // clear. Only then is the body replaced by composer.L().
            if ((dirty and 0x16db) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.R(-1074092633)
                // The choice state is created only when the slot holds e0.k_2.a, so a later call
                // reuses it and keeps the user's selection.
                var rememberedChoice = composer.G()
                val empty = e0.k_2.a
                if (rememberedChoice === empty) {
                    rememberedChoice = e0.d_2.z(DeliveryChoice.NO_GROUP, b0_2.e)
                    composer.b0(rememberedChoice)
                }
                val selectedChoice = rememberedChoice as e0.a0_2
                composer.p(false)
                val baseModifier = l.z

                val needOtherBoxText = u.O(2131952169, composer)
                // Each option's selected flag compares the shared choice value with one
                // DeliveryChoice constant, so changing the value moves the highlight.
                val needOtherBoxSelected = selectedChoice.value as DeliveryChoice? == DeliveryChoice.NEED_OTHER_BOX
                val needOtherBoxModifier = androidx.compose.foundation.layout.a_2.m(
                    baseModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7
                )
                composer.R(-1074082812)
                // The click and select objects for each option are built once around
                // selectedChoice and then read back from the slots. Each composer.R is matched by
                // one composer.p(false) on every path.
                var needOtherBoxClick = composer.G()
                if (needOtherBoxClick === empty) {
                    needOtherBoxClick = L.l(selectedChoice, 21)
                    composer.b0(needOtherBoxClick)
                }
                val onNeedOtherBoxClick = needOtherBoxClick as Function0<*>
                composer.p(false)
                composer.R(-1074080537)
                var needOtherBoxSelect = composer.G()
                if (needOtherBoxSelect === empty) {
                    needOtherBoxSelect = g9.c_2(selectedChoice)
                    composer.b0(needOtherBoxSelect)
                }
                val onNeedOtherBoxSelect = needOtherBoxSelect as kotlin.reflect.KFunction<*>
                composer.p(false)
                hc.a_2.k(
                    needOtherBoxText, needOtherBoxModifier, needOtherBoxSelected, onNeedOtherBoxClick,
                    onNeedOtherBoxSelect as Function0<*>, m0.c_2.d(1012174870, composer, Q8.d_2(onChoice, 1)),
                    composer, 224256
                )

                composer.R(-1074067648)
                // The opened option depends on yg.f_2.D returning true for screenState. R is
                // called before the if and p(false) after it, so the pairing holds whether or not
                // the option is drawn.
                if (yg.f_2.D(u0.a_2.d(h9.h_2.e) as Iterable<*>, screenState)) {
                    val openedText = u.O(2131951956, composer)
                    val openedSelected = selectedChoice.value as DeliveryChoice? == DeliveryChoice.IT_OPENED_BUT_
                    val openedModifier = androidx.compose.foundation.layout.a_2.m(
                        baseModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7
                    )
                    composer.R(-1074060412)
                    var openedClick = composer.G()
                    if (openedClick === empty) {
                        openedClick = L.l(selectedChoice, 23)
                        composer.b0(openedClick)
                    }
                    val onOpenedClick = openedClick as Function0<*>
                    composer.p(false)
                    composer.R(-1074058009)
                    var openedSelect = composer.G()
                    if (openedSelect === empty) {
                        openedSelect = g9.d_2(selectedChoice)
                        composer.b0(openedSelect)
                    }
                    val onOpenedSelect = openedSelect as kotlin.reflect.KFunction<*>
                    composer.p(false)
                    hc.a_2.k(
                        openedText, openedModifier, openedSelected, onOpenedClick, onOpenedSelect as Function0<*>,
                        m0.c_2.d(-1599458149, composer, Q8.d_2(onChoice, 2)), composer, 224256
                    )
                }
                composer.p(false)

                composer.R(-1074043546)
                if (showDontWantDeliver) {
                    val dontWantText = u.O(2131951830, composer)
                    val dontWantSelected = selectedChoice.value as DeliveryChoice? == DeliveryChoice.DONT_WANT_DELIVER
                    val dontWantModifier = androidx.compose.foundation.layout.a_2.m(
                        baseModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7
                    )
                    composer.R(-1074037561)
                    var dontWantClick = composer.G()
                    if (dontWantClick === empty) {
                        dontWantClick = L.l(selectedChoice, 24)
                        composer.b0(dontWantClick)
                    }
                    val onDontWantClick = dontWantClick as Function0<*>
                    composer.p(false)
                    composer.R(-1074035065)
                    var dontWantSelect = composer.G()
                    if (dontWantSelect === empty) {
                        dontWantSelect = g9.e_2(selectedChoice)
                        composer.b0(dontWantSelect)
                    }
                    val onDontWantSelect = dontWantSelect as kotlin.reflect.KFunction<*>
                    composer.p(false)
                    hc.a_2.k(
                        dontWantText, dontWantModifier, dontWantSelected, onDontWantClick, onDontWantSelect as Function0<*>,
                        m0.c_2.d(-286218364, composer, Q8.d_2(onChoice, 3)), composer, 224256
                    )
                }
                composer.p(false)

                val noneText = u.O(2131952182, composer)
                val noneSelected = selectedChoice.value as DeliveryChoice? == DeliveryChoice.NONE_OF_THE_ABOVE
                val noneModifier = androidx.compose.foundation.layout.a_2.m(
                    baseModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7
                )
                composer.R(-1074016473)
                var noneClick = composer.G()
                if (noneClick === empty) {
                    noneClick = L.l(selectedChoice, 22)
                    composer.b0(noneClick)
                }
                val onNoneClick = noneClick as Function0<*>
                composer.p(false)
                composer.R(-1074014105)
                var noneSelect = composer.G()
                if (noneSelect === empty) {
                    noneSelect = g9.a_2(selectedChoice)
                    composer.b0(noneSelect)
                }
                val onNoneSelect = noneSelect as kotlin.reflect.KFunction<*>
                composer.p(false)
                // Only the none option's content receives screenState and showExtraInfo as well as
                // onChoice.
                hc.a_2.k(
                    noneText, noneModifier, noneSelected, onNoneClick, onNoneSelect as Function0<*>,
                    m0.c_2.d(1232212031, composer, H0_2(screenState, onChoice, showExtraInfo)), composer, 224256
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g9.b_2(screenState, showDontWantDeliver, showExtraInfo, onChoice, changed)
            }
        }

        @JvmStatic
        fun rotatingLoader(
            modifier: q0.o_2?,
            color: Long,
            transition: Q_2?,
            durationMillis: Int,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.T(-1061751887)
            val modifierDefault = defaults and 1
            var loaderModifier = modifier
            var dirty: Int
            // Bit 1 of defaults marks modifier as omitted, and its slot is filled with 6 without
            // being compared. Bit 2 does the same for color with 0x30.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val colorDefault = defaults and 2
            var loaderColor = color
            if (colorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            var loaderTransition = transition
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.f(transition)) 256 else 128)
            }
            var duration = durationMillis
            // The durationMillis slot, bits 10-11, is always marked without any comparison.
            var flags = dirty or 0xc00
            if ((flags and 0x16db) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    flags = if ((defaults and 4) != 0) flags and 0x380.inv() else flags
                } else {
                    loaderModifier = if (modifierDefault != 0) l.z else loaderModifier
                    loaderColor = if (colorDefault != 0) x0.v_2.c else loaderColor
                    if ((defaults and 4) != 0) {
                        loaderTransition = B.e_2.h(null, composer, 1)
                        flags = flags and 0x380.inv()
                    }
                    duration = 2000
                }
                composer.q()
                // The animation spec comes from B.e_2.j(duration, ...) wrapped by B.e_2.g. The
                // current float is read from the result's C state and converted from Number.
                val angle = (B.e_2.c(
                    loaderTransition, 0.0f, 360.0f, B.e_2.g(B.e_2.j(duration, 0, B.D_2.c, 2)), null, composer,
                    ((flags shr 6) and 0xe) or 0x11b8, 8
                ).C.value as Number).toFloat()
                val rotatedModifier = androidx.compose.ui.platform.a_2.a(
                    u0.k_2.e(loaderModifier, angle), "TestGardaToLoadingTag"
                )
                U_2.a(
                    Sa.a_2.K(2131232540, composer), null, rotatedModifier, loaderColor, composer,
                    ((flags shl 6) and 0x1c00) or 0x38, 0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = O7.g_2(loaderModifier, loaderColor, loaderTransition, duration, changed, defaults)
            }
        }

        @JvmStatic
        fun primaryAnnotatedButton(
            onClick: Function0<*>,
            modifier: q0.o_2?,
            enabled: Boolean,
            loading: Boolean,
            shape: S_2?,
            colors: a0.i_2?,
            text: Y0.f_2?,
            composer: o_2,
            changed: Int
        ) {
            composer.T(303390247)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(loading)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colors)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.f(text)) 1048576 else 524288)
            }
            // 599186 is 0x92492: each of the seven slots holds 2 with its top bit clear, and bit 0
            // is clear. Only then is the body skipped.
            if ((dirty and 0x2db6db) == 599186 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                composer.R(-1493372547)
                var rememberedState = composer.G()
                if (rememberedState === e0.k_2.a) {
                    rememberedState = p6.l()
                    composer.b0(rememberedState)
                }
                val buttonState = rememberedState as p6.l
                composer.p(false)
                // Written on every pass rather than only at creation, so the remembered object
                // always reflects the current loading argument.
                buttonState.a = !loading
                val rippleLocal = p0_2.b
                composer.R(1681479091)
                composer.R(409871479)
                val themeColors = composer.k(r6.l.a) as r6.c_2
                composer.p(false)
                val rippleColor = themeColors.a.a
                // a0.n0_2 receives 2 and the colour read from themeColors.a.a.
                val rippleTheme = a0.n0_2(2, rippleColor)
                composer.p(false)
                e0.d_2.a(
                    rippleLocal.a(rippleTheme),
                    m0.c_2.d(32006887, composer, p6.c_2(loading, onClick, modifier, enabled, shape, colors, buttonState, text)),
                    composer, 56
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = p6.d_2(onClick, modifier, enabled, loading, shape, colors, text, changed)
            }
        }

        @JvmStatic
        fun primaryButton(
            onClick: Function0<*>,
            modifier: q0.o_2?,
            enabled: Boolean,
            loading: Boolean,
            shape: S_2?,
            colors: a0.i_2?,
            text: String,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            var resolvedEnabled = true
            var isEnabled = enabled
            var isLoading = loading
            composer.T(97516743)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            val loadingDefault = defaults and 8
            if (loadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(loading)) 2048 else 1024)
            }
            // The shape and colors slots are always marked unchanged without comparison, then
            // cleared from updatedDirty by the 0x7e000 mask before being forwarded.
            if ((0xe000 and changed) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.f(text)) 1048576 else 524288)
            }
            val buttonColors: a0.i_2?
            val buttonShape: S_2?
            if ((0x2db6db and dirty) == 599186 && composer.x()) {
                composer.L()
                buttonColors = colors
                buttonShape = shape
            } else {
                composer.N()
                val updatedDirty: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    updatedDirty = dirty and 0x7e000.inv()
                    buttonShape = shape
                    buttonColors = colors
                } else {
                    if (enabledDefault == 0) {
                        resolvedEnabled = isEnabled
                    }
                    if (loadingDefault != 0) {
                        isLoading = false
                    }
                    composer.R(445771706)
                    val shapes = composer.k(r6.m_2.a) as r6.g_2
                    composer.p(false)
                    val defaultShape = shapes.a
                    val primaryColors = r6.h_2.a(composer).a
                    val disabledColors = r6.h_2.a(composer).f
                    val disabledContent = x0.v_2.b(0.5f, r6.h_2.a(composer).a.c)
                    val disabledBackground = r6.h_2.a(composer).f
                    // The four colours come from the theme: primary b, disabled d, the primary a.c
                    // colour at 0.5 alpha, and disabled d again.
                    buttonColors = a0.j_2.a(primaryColors.b, disabledColors.d, disabledContent, disabledBackground.d, composer, 0)
                    isEnabled = resolvedEnabled
                    buttonShape = defaultShape
                    updatedDirty = dirty and 0x7e000.inv()
                }
                composer.q()
                // 0x7fffe keeps bits 1 to 18 and drops bit 0 and the text slot at bits 19-21. The
                // text is now a new Y0.f_2, so primaryAnnotatedButton compares it itself.
                primaryAnnotatedButton(
                    onClick, modifier, isEnabled, isLoading, buttonShape, buttonColors, Y0.f_2(6, text, null), composer,
                    updatedDirty and 0x7fffe
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = p6.a_2(onClick, modifier, isEnabled, isLoading, buttonShape, buttonColors, text, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun secondaryAnnotatedButton(
            onClick: Function0<*>,
            modifier: q0.o_2?,
            enabled: Boolean,
            loading: Boolean,
            shape: S_2?,
            colors: a0.i_2?,
            text: Y0.f_2?,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var isLoading = loading
            composer.T(-1709399661)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            val loadingDefault = defaults and 8
            if (loadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(loading)) 2048 else 1024)
            }
            var buttonShape = shape
            if ((0xe000 and changed) == 0) {
                // An omitted shape is marked unchanged without comparison, even though a theme
                // shape replaces it below.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(shape)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colors)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.f(text)) 1048576 else 524288)
            }
            if ((dirty and 0x2db6db) == 599186 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                } else {
                    isEnabled = if (enabledDefault != 0) true else isEnabled
                    if (loadingDefault != 0) {
                        isLoading = false
                    }
                    if ((defaults and 0x10) != 0) {
                        composer.R(445771706)
                        val shapes = composer.k(r6.m_2.a) as r6.g_2
                        composer.p(false)
                        buttonShape = shapes.a
                    }
                }
                composer.q()
                composer.R(-1353494007)
                var rememberedState = composer.G()
                if (rememberedState === e0.k_2.a) {
                    rememberedState = p6.l()
                    composer.b0(rememberedState)
                }
                val buttonState = rememberedState as p6.l
                composer.p(false)
                // The remembered state follows the resolved isLoading, so a defaulted loading sets
                // the field a to true.
                buttonState.a = !isLoading
                val rippleLocal = p0_2.b
                composer.R(-1912399019)
                composer.R(409871479)
                val themeColors = composer.k(r6.l.a) as r6.c_2
                composer.p(false)
                val secondaryColors = themeColors.b
                val rippleAlpha = Z.h_2(0.2f, 0.2f, 0.2f, 0.2f)
                val rippleColor = secondaryColors.b
                val rippleTheme = a0.n0_2(rippleColor, rippleAlpha)
                composer.p(false)
                e0.d_2.a(
                    rippleLocal.a(rippleTheme),
                    m0.c_2.d(-1532349229, composer, p6.c_2(onClick, modifier, isEnabled, buttonShape, colors, buttonState, isLoading, text)),
                    composer, 56
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = p6.a_2(onClick, modifier, isEnabled, isLoading, buttonShape, colors, text, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun secondaryButton(
            onClick: Function0<*>,
            modifier: q0.o_2?,
            enabled: Boolean,
            loading: Boolean,
            shape: S_2?,
            colors: a0.i_2?,
            text: String,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            var resolvedEnabled = true
            var isEnabled = enabled
            var isLoading = loading
            composer.T(1520889819)
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.h(onClick)) 4 else 2)
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var buttonModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // 0xd80 fills the enabled and loading slots without comparison. When the caller left
            // the shape slot empty, 0x2d80 also marks shape unchanged.
            var withStaticParams = dirty or 0xd80
            if ((changed and 0xe000) == 0) {
                withStaticParams = dirty or 0x2d80
            }
            var buttonColors = colors
            if ((changed and 0x70000) == 0) {
                withStaticParams = withStaticParams or
                    (if ((defaults and 0x20) == 0 && composer.f(colors)) 131072 else 65536)
            }
            val fullDirty = if ((changed and 0x380000) == 0) {
                withStaticParams or (if (composer.f(text)) 1048576 else 524288)
            } else {
                withStaticParams
            }
            val buttonShape: S_2?
            if ((0x2db6db and fullDirty) == 599186 && composer.x()) {
                composer.L()
                buttonShape = shape
            } else {
                composer.N()
                var updatedDirty: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // Clears the shape slot and, when colors was defaulted, the colors slot too,
                    // so the inner button compares those values itself.
                    updatedDirty = fullDirty and 0xe000.inv()
                    if ((defaults and 0x20) != 0) {
                        updatedDirty = fullDirty and 0x7e000.inv()
                    }
                    resolvedEnabled = isEnabled
                    buttonShape = shape
                } else {
                    if (modifierDefault != 0) {
                        buttonModifier = l.z
                    }
                    composer.R(445771706)
                    val shapes = composer.k(r6.m_2.a) as r6.g_2
                    composer.p(false)
                    val defaultShape = shapes.a
                    updatedDirty = fullDirty and 0xe000.inv()
                    if ((defaults and 0x20) != 0) {
                        val transparent = x0.v_2.f
                        composer.R(409871479)
                        val colorsLocal = r6.l.a
                        val themeColors = composer.k(colorsLocal) as r6.c_2
                        composer.p(false)
                        val secondaryColors = themeColors.b
                        composer.R(409871479)
                        val themeColorsAgain = composer.k(colorsLocal) as r6.c_2
                        composer.p(false)
                        val secondaryColorsAgain = themeColorsAgain.b
                        val contentColor = secondaryColors.b
                        val disabledContentColor = secondaryColorsAgain.c
                        buttonShape = defaultShape
                        isLoading = false
                        // a0.j_2.a receives x0.v_2.f in both background positions, with the
                        // secondary b and c colours as content colours.
                        buttonColors = a0.j_2.a(transparent, contentColor, transparent, disabledContentColor, composer, 0)
                        updatedDirty = fullDirty and 0x7e000.inv()
                    } else {
                        buttonShape = defaultShape
                        isLoading = false
                    }
                }
                composer.q()
                secondaryAnnotatedButton(
                    onClick, buttonModifier, resolvedEnabled, isLoading, buttonShape, buttonColors,
                    Y0.f_2(6, text, null), composer, updatedDirty and 0x7fffe, 0
                )
                isEnabled = resolvedEnabled
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = p6.a_2(onClick, buttonModifier, isEnabled, isLoading, buttonShape, buttonColors, text, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun filterScreen(
            state: n5.f_2,
            onAction: Function1<*, *>?,
            contentPadding: a0.H0_2?,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.T(-903289798)
            // Bit 4 of defaults marks contentPadding as omitted, and a fresh a0.H0_2() is used.
            // That new padding is the value stored in the recompose scope.
            val padding = if ((defaults and 4) != 0) {
                a0.H0_2()
            } else {
                contentPadding
            }
            composer.R(990188685)
            var rememberedFilter = composer.G()
            val empty = e0.k_2.a
            if (rememberedFilter === empty) {
                rememberedFilter = e0.d_2.z("", b0_2.e)
                composer.b0(rememberedFilter)
            }
            val filter = rememberedFilter as e0.a0_2
            composer.p(false)
            composer.R(990190527)
            // Rebuilds the back object when the caller's onAction slot is empty and composer.f
            // reports a change, or when the slot already says changed. Example: slot bits 0 give
            // 0x30 > 32 and run the check, 0x20 matches directly, and 0x10 yields false.
            val actionChanged = ((changed and 0x70) xor 0x30) > 32 && composer.f(onAction) || (changed and 0x30) == 32
            var rememberedBack = composer.G()
            if (actionChanged || rememberedBack === empty) {
                rememberedBack = C8.f_2(22, onAction)
                composer.b0(rememberedBack)
            }
            val onBack = rememberedBack as Function0<*>
            composer.p(false)
            Sa.a_2.c(false, onBack, composer, 0)
            u0_2.a(
                null, m0.c_2.d(1429873406, composer, C8.h_2(filter, onAction)), null,
                m0.c_2.d(1553155072, composer, M8.g_2(padding, 1)), null, 0, 0L, 0L, null,
                m0.c_2.d(954875209, composer, A.m_2(state, onAction)), composer, 805309488, 501
            )
            val scope = composer.r()
            if (scope != null) {
                scope.d = M.v_2(state, onAction, padding, changed, defaults)
            }
        }

        @JvmStatic
        fun filterTopBar(rememberFilter: e0.a0_2, onAction: Function1<*, *>?, composer: o_2, changed: Int) {
            composer.T(-1633233024)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(rememberFilter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 32 else 16)
            }
            // 18 covers two slots: both must hold 2 with their top bits clear, and bit 0 of dirty
            // must be clear, before the body is skipped.
            if ((dirty and 0x5b) == 18 && composer.x()) {
                composer.L()
            } else {
                ac.b_2.C(composer)
                val spacing = r6.n_2.b
                ac.b_2.C(composer)
                val barPadding = K.e_2.c(0.0f, spacing, spacing, 5)
                val barColors = i1_2.a(r6.h_2.a(composer).d.a, 0L, 0L, composer, 30)
                a0.h_2.b(
                    l5.b_2.a, null, m0.c_2.d(625897466, composer, C8.g_2(2, onAction)),
                    m0.c_2.d(566654129, composer, A.m_2(rememberFilter, onAction)), 0.0f, barPadding, barColors,
                    composer, 3462, 146
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = A9.g_2(rememberFilter, onAction, changed)
            }
        }

        @JvmStatic
        fun iconWithText(changed: Int, icon: C0.b_2, composer: o_2, text: String, modifier: q0.o_2?) {
            composer.T(157843701)
            val baseModifier = l.z
            val boxModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ac.b_2.B(composer).d, 0.0f, 0.0f, 13),
                Ua.f_2.q(2131165873, composer)
            )
            val boxPolicy = r_2.e(q0.b_2.a, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = q0.a_2.d(composer, boxModifier)
            val factory = P0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = P0.j_2.e
            e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
            val setLocals = P0.j_2.d
            e0.d_2.E(composer, boxLocals, setLocals)
            val setKeyHash = P0.j_2.f
            if (composer.O || composer.G() != boxKey) {
                y2.a_2.p(boxKey, composer, boxKey, setKeyHash)
            }
            val setModifier = P0.j_2.c
            e0.d_2.E(composer, boxMaterialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(baseModifier, q0.b_2.e), ac.b_2.B(composer).d, 0.0f, 2
                ),
                1.0f
            )
            val rowPolicy = c0_2.a(K.l.a, q0.b_2.j, composer, 0)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = q0.a_2.d(composer, rowModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
            e0.d_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.G() != rowKey) {
                y2.a_2.p(rowKey, composer, rowKey, setKeyHash)
            }
            e0.d_2.E(composer, rowMaterialized, setModifier)
            // icon and text are both handed to k1_2.a, and text is also drawn by J2_2.b next to
            // it.
            k1_2.a(icon, text, null, 0L, composer, ((changed shr 3) and 0x70) or 8, 12)
            J2_2.b(
                text, androidx.compose.foundation.layout.a_2.k(baseModifier, ac.b_2.B(composer).d, 0.0f, 2), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Y0.J_2.a(r1_2.c(composer).i, J4.f_2.n(2131099786, composer), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                composer, (changed shr 6) and 0xe, 0, 65532
            )
            // The first p(true) closes the row and the second closes the box, in reverse order of
            // opening.
            composer.p(true)
            composer.p(true)
            val scope = composer.r()
            if (scope != null) {
                scope.d = O7.f_2(modifier, icon, text, changed)
            }
        }

        @JvmStatic
        fun openLockScreen(
            scrollState: I0_2?,
            state: e9.u,
            onNavigateUp: Function0<*>,
            lockActions: W8.a_2?,
            focusRequester: T_2?,
            onCancel: Function0<*>,
            onPrimaryAction: P8.b_2?,
            onSecondaryAction: P8.b_2?,
            contentVisibility: Float,
            composer: o_2,
            changed: Int
        ) {
            composer.T(690948817)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(scrollState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onNavigateUp)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(lockActions)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(focusRequester)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCancel)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPrimaryAction)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onSecondaryAction)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.c(contentVisibility)) 67108864 else 33554432)
            }
            // 38347922 is 0x2492492. Combined with mask 0xb6db6db, the body is skipped only when
            // each of the nine slots holds 2 with its top bit clear and bit 0 is clear.
            if ((0xb6db6db and dirty) == 38347922 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                val mode = state.d
                // state.d decides both strings. An e9.v_2 mode selects one pair of texts and a w_2
                // mode another. Any other type closes its group and throws
                // NoWhenBranchMatchedException.
                val isFirstMode = mode is e9.v_2
                val subtitle: String
                if (isFirstMode) {
                    composer.R(574248798)
                    val doorName = state.b
                    // An empty door name selects a resource without arguments. Otherwise the name
                    // is formatted into a different resource.
                    if (doorName.length == 0) {
                        composer.R(621870309)
                        subtitle = u.O(2131951809, composer)
                        composer.p(false)
                    } else {
                        composer.R(621954071)
                        subtitle = u.P(2131951811, arrayOf<Any?>(doorName), composer)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    if (mode !is w_2) {
                        composer.R(574148207)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.R(574256630)
                    subtitle = u.O(2131952275, composer)
                    composer.p(false)
                }
                val secondaryText: String
                if (isFirstMode) {
                    composer.R(574261374)
                    secondaryText = u.O(2131951910, composer)
                    composer.p(false)
                } else {
                    if (mode !is w_2) {
                        composer.R(574148207)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.R(574264253)
                    secondaryText = u.O(2131951911, composer)
                    composer.p(false)
                }
                val baseModifier = l.z
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val screenModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.a_2.b(fillModifier, J4.f_2.n(2131099786, composer), M_2.a),
                    "TestTagOpenLockScreen"
                )
                val boxPolicy = r_2.e(q0.b_2.a, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = q0.a_2.d(composer, screenModifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = P0.j_2.e
                e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = P0.j_2.d
                e0.d_2.E(composer, boxLocals, setLocals)
                val setKeyHash = P0.j_2.f
                if (composer.O || composer.G() != boxKey) {
                    y2.a_2.p(boxKey, composer, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.c
                e0.d_2.E(composer, boxMaterialized, setModifier)
                // The image is aligned with q0.b_2.c and offset 86 from the top, independent of
                // the column drawn over it.
                val imageModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, 86.0f, 0.0f, 0.0f, 13), q0.b_2.c
                )
                val contentScale = N0.j_2.d
                ac.b_2.e(Sa.a_2.K(2131232439, composer), imageModifier, null, contentScale, 0.0f, null, composer, 24632, 104)
                val arrangement = K.l.c
                val horizontalAlignment = q0.b_2.m
                val columnPolicy = x_2.a(arrangement, horizontalAlignment, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a_2.d(composer, fillModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
                e0.d_2.E(composer, columnLocals, setLocals)
                if (composer.O || composer.G() != columnKey) {
                    y2.a_2.p(columnKey, composer, columnKey, setKeyHash)
                }
                e0.d_2.E(composer, columnMaterialized, setModifier)
                // The top bar fills the width and is 56 high.
                val topBarModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 56.0f
                )
                // Keeps onNavigateUp's slot at bits 7-9 and shifts onCancel's slot from bits 16-18
                // down to 4-6, with 0xc00 marking the topBarModifier slot.
                Xh.d_2.h(
                    state.e, onCancel, onNavigateUp, topBarModifier, composer,
                    (dirty and 0x380) or (((dirty shr 12) and 0x70) or 0xc00), 0
                )
                val headerModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                Ua.f_2.c(
                    u.P(2131951693, arrayOf<Any?>(state.a), composer), subtitle, headerModifier, contentVisibility, composer,
                    ((dirty shr 15) and 0x1c00) or 0x180
                )
                composer.R(-1096242513)
                // Exact equality is required, so 0.99 still hides the scrolling content while the
                // header, which also receives contentVisibility, is drawn.
                if (contentVisibility == 1.0f) {
                    val scrollModifier = y2.a_2.w(l4.a_2.I(baseModifier, scrollState))
                    val innerPolicy = x_2.a(K.l.f, horizontalAlignment, composer, 6)
                    val innerKey = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = q0.a_2.d(composer, scrollModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, innerPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, innerLocals, setLocals)
                    if (composer.O || composer.G() != innerKey) {
                        y2.a_2.p(innerKey, composer, innerKey, setKeyHash)
                    }
                    e0.d_2.E(composer, innerMaterialized, setModifier)
                    val shifted = dirty shr 6
                    val progress = state.c
                    // dirty shr 6 moves the lockActions and focusRequester slots to bits 4-9 for
                    // this call. For Sa.a_2.a the callback slots move to bits 13-18.
                    Xh.d_2.g(progress, lockActions, focusRequester, composer, shifted and 0x3f0)
                    Sa.a_2.a(
                        null, u.O(mode.a, composer), secondaryText, progress is e9.e_2, onPrimaryAction, onSecondaryAction,
                        composer, shifted and 0x7e000
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                composer.R(-1634697926)
                if (state.g) {
                    u.e(0L, 0L, composer, 0, 3)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = W8.e_2(
                    scrollState, state, onNavigateUp, lockActions, focusRequester, onCancel, onPrimaryAction,
                    onSecondaryAction, contentVisibility, changed
                )
            }
        }

        @JvmStatic
        fun scaffoldedScreen(
            state: D8.h_2,
            onAction: Function1<*, *>?,
            scaffoldState: S1_2,
            keyboardController: U0_2?,
            composer: o_2,
            changed: Int
        ) {
            composer.T(1564925266)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(scaffoldState)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(keyboardController)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.R(1370631669)
                // The back object is rebuilt only when the onAction slot reads 32, the changed
                // pattern, or when the slot is still empty.
                val actionChanged = (dirty and 0x70) == 32
                var rememberedBack = composer.G()
                if (actionChanged || rememberedBack === e0.k_2.a) {
                    rememberedBack = C8.f_2(0, onAction)
                    composer.b0(rememberedBack)
                }
                val onBack = rememberedBack as Function0<*>
                composer.p(false)
                Sa.a_2.c(false, onBack, composer, 0)
                Q1_2.a(
                    androidx.compose.foundation.layout.c_2.c, scaffoldState,
                    m0.c_2.d(-1849348585, composer, C8.h_2(state, onAction)),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    m0.c_2.d(1885095440, composer, C8.n_2(state, onAction, keyboardController)), composer,
                    ((dirty shr 3) and 0x70) or 0x186, 12582912, 131064
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C8.o_2(state, onAction, scaffoldState, keyboardController, changed)
            }
        }

        @JvmStatic
        fun carrierConfirmationCard(modifier: q0.o_2?, composer: o_2, changed: Int) {
            composer.T(891719580)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Skipped only when the single modifier slot holds 2 with its top bit clear and bit 0
            // is clear.
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val cardModifier = androidx.compose.ui.platform.a_2.a(modifier, "TestSignUpCarrierConfirmationTag")
                val cardColor = P9.a_2.h
                val border = Xh.d_2.b(ac.b_2.B(composer).b, P9.a_2.g)
                hc.b_2.h(
                    cardModifier, Q.f_2.b(ac.b_2.B(composer).f), cardColor, border, 0.0f, f8.d_2.a, composer, 1573248, 40
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = K.o_2(modifier, changed, 3)
            }
        }

        @JvmStatic
        fun layoutBox(modifier: q0.o_2?, content: m0.b_2?, composer: o_2, changed: Int) {
            composer.T(-2105228848)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val measurePolicy = V.J_2.a
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, modifier)
                val factory = P0.j_2.b
                // Only the content slot survives. Its bits 4-6 reach bits 7-9 and are then read
                // back as bits 1-3 below. Example: a changed content with bit 5 set ends as 256,
                // and (256 shr 6) and 0xe gives 4.
                val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setKeyHash = P0.j_2.f
                if (composer.O || composer.G() != compositeKey) {
                    y2.a_2.p(compositeKey, composer, compositeKey, setKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                Kg.k_2.y((contentFlags shr 6) and 0xe, composer, content, true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = V.K_2(modifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun progressIndicator(modifier: q0.o_2?, composer: o_2, changed: Int) {
            var indicatorModifier = modifier
            composer.T(-1143864703)
            if (((changed or 6) and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                indicatorModifier = l.z
                // The indicator colour comes from composer.k(a0.M_2.a), and the size is r6.n_2.k.
                val color = (composer.k(a0.M_2.a) as x0.v_2).a
                ac.b_2.C(composer)
                k0_2.a(
                    androidx.compose.foundation.layout.c_2.j(indicatorModifier, r6.n_2.k), color, 0.0f, 0L, 0,
                    composer, 0, 28
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = K.o_2(indicatorModifier, changed, 5)
            }
        }

        @JvmStatic
        fun styledText(text: Y0.f_2?, style: Y0.J_2?, modifier: q0.o_2?, composer: o_2, changed: Int) {
            var textModifier = modifier
            composer.T(-1687211481)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(style)) 32 else 16)
            }
            dirty = dirty or 0x180
            if ((dirty and 0x2db) == 146 && composer.x()) {
                composer.L()
            } else {
                textModifier = l.z
                // ((dirty shr 3) and 0xe) moves the style slot into the first slot of g1_2.a,
                // whose first argument is style. text goes into the content lambda.
                g1_2.a(
                    style, m0.c_2.d(-1271948458, composer, C8.h_2(29, text, textModifier)), composer,
                    ((dirty shr 3) and 0xe) or 0x30
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = m0.a_2(text, style, textModifier, changed, 6)
            }
        }

        @JvmStatic
        fun unsupportedTypeMessage(value: Any?): String {
            return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): F2.h_2? {
            return zh.e_2.k(view, F2.i_2.A).mapNotNull(F2.i_2.B).firstOrNull() as F2.h_2?
        }

        @JvmStatic
        fun rightEdge(offset: Int, lineStart: Int, positions: FloatArray): Float {
            return positions[(offset - lineStart) * 2 + 1]
        }

        @JvmStatic
        fun colorStateListFromTypedArray(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = H1.g_2.e(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun colorStateListFromTintArray(context: Context, tintArray: V0_2, index: Int): ColorStateList? {
            // Same lookup order as the TypedArray variant, with the fallback going through
            // tintArray.m(index) instead.
            val array = tintArray.A as TypedArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = H1.g_2.e(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return tintArray.m(index)
        }

        @JvmStatic
        fun drawableFromTypedArray(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = ic.b_2.K(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        // Builds a 304 response, merging the cached headers that the response does not override.
        @JvmStatic
        fun notModifiedResponse(request: c4.i_2, networkTimeMs: Long, headers: List<*>): c4.f_2 {
            val cacheEntry = request.cacheEntry
            // Without a cache entry the given headers are returned alone, and the data argument is
            // null.
            if (cacheEntry == null) {
                return c4.f_2(304, null, true, networkTimeMs, headers)
            }
            // Names compare case-insensitively, so a response header "ETag" hides a cached "etag".
            // Every header sent with the response is kept.
            val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            if (!headers.isEmpty()) {
                for (header in headers as List<c4.d_2>) {
                    headerNames.add(header.a)
                }
            }
            val combinedHeaders = ArrayList<Any?>(headers)
            // The cached header list is used when present. Only when it is null is the cached map
            // read instead, each entry becoming a new c4.d_2.
            val cachedHeaders = cacheEntry.h
            if (cachedHeaders != null) {
                if (!cachedHeaders.isEmpty()) {
                    for (header in cacheEntry.h as List<c4.d_2>) {
                        if (!headerNames.contains(header.a)) {
                            combinedHeaders.add(header)
                        }
                    }
                }
            } else if (!cacheEntry.g.isEmpty()) {
                for (entry in (cacheEntry.g as Map<*, *>).entries) {
                    if (!headerNames.contains(entry.key)) {
                        combinedHeaders.add(c4.d_2(entry.key as String, entry.value as String))
                    }
                }
            }
            // The response data comes from cacheEntry.a, with the response headers first and then
            // the non-overridden cached headers.
            return c4.f_2(304, cacheEntry.a, true, networkTimeMs, combinedHeaders)
        }

        @JvmStatic
        fun selectedText(value: D_2): Y0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(I_2.e(selection), I_2.d(selection))
        }
    }
}

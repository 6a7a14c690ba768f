/*
 * Groups fixed or near-fixed implementations of many callback interfaces; kind is set by each
 * constructor and is read only by toString, where kind 27 gives "RectangleShape". createScanner
 * builds a Dispatch for barcode and QR scanning with result, error and cancel callbacks. The task
 * hooks log a failed settings fetch or return a completed true task, and createOutline gives a
 * plain rectangle. The companion holds a piecewise-linear lookup and four helpers that forward one
 * call to each logger in LoggerRegistry.
 */
package app.support2

import composables.ActionLambda
import android.app.Activity
import android.util.Log
import app.barcode.BarcodeHolder
import app.callbacks2.DispatchLambda
import adapters.MenuBuilder
import decoders.Decoder
import dispatch.Dispatch
import encoders.Encoder
import executors.TaskExecutor
import graphics.Outline
import graphics.RectangleOutline
import graphics.Shape
import jobs.JobListener
import loaders.DataLoader
import loaders.LoadListener
import logging.LoggerRegistry
import menu.MenuCallback
import menu.MenuModel
import models.ModelHandler
import pools.PoolFactory
import pools.PoolResetter
import pools.Pools
import queues.QueueConfig
import rects.RectBuilder
import registry.TypeProvider
import resource.ResourceHandler
import app.scanner.ScanMode
import scanning.ScannerFactory
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskContinuation
import tasks.Tasks
import units.Density
import units.LayoutDirection
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap

open class ShapeSupport : TypeProvider, PoolFactory, Decoder, Encoder, ResourceHandler,
    DataLoader, LoadListener, ModelHandler, ScannerFactory, MenuCallback,
    TaskContinuation, SuccessContinuation, Shape, PoolResetter {

    @JvmField
    val kind: Int

    constructor(kind: Int, source: Any?, extra: Any?) {
        this.kind = kind
    }

    constructor(
        firstExecutor: TaskExecutor,
        secondExecutor: TaskExecutor,
        thirdExecutor: TaskExecutor,
        fourthExecutor: TaskExecutor,
        jobListener: JobListener,
        resourceListener: JobListener
    ) {
        // Fixes kind at 3 and passes 150 and a CardSupport built from this with kind 3 to
        // Pools.threadSafe.
        kind = 3
        Pools.threadSafe(150, CardSupport(this, 3))
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(source: Any?, kind: Int) {
        this.kind = kind
    }

    constructor(source: Any?, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> ByteBuffer.allocate(8)
            19 -> {
                QueueConfig.initialSize
                ArrayDeque<Any?>(0)
            }
            else -> {
                HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // No-op
    }

    /**
     * Ignores result and always yields an already completed task holding TRUE.
     */
    override fun then(result: Any?): Task {
        return Tasks.forResult(java.lang.Boolean.TRUE)
    }

    override fun createScanner(
        lifecycle: androidx.lifecycle.C_2,
        onResult: Function1<CharSequence?, Unit>,
        onError: Function0<Unit>?,
        onCancel: Function0<Unit>?,
        activity: Activity?
    ): Dispatch {
        // Unlike the QR-only version in AppSupportHelper, this builder gets both formats, plus
        // error, cancel and activity, before being wrapped into the returned Dispatch.
        val builder = Dispatch(lifecycle)
        val list = kotlin.collections.c_2.W(
            arrayOf(
                ScanMode.BARCODE,
                ScanMode.QR
            )
        )
        builder.formats = list
        builder.resultHandler = DispatchLambda(8, onResult)
        builder.errorHandler = ActionLambda(onError, 17)
        builder.cancelHandler = ActionLambda(onCancel, 18)
        builder.activity = activity
        return Dispatch(lifecycle, list, BarcodeHolder(
            builder,
            20
        ), MenuBuilder(
            builder,
            19
        ), activity)
    }

    /**
     * A failed task is logged with its exception; whether the task succeeded or not, the
     * continuation returns null.
     */
    override fun then(task: Task): Any? {
        if (!task.isSuccessful()) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.getException()
            )
        }
        return null
    }

    override fun test(o: Any?): Boolean {
        // Throws ClassCastException for a non-String o and passes only non-empty strings.
        return (o as String).isNotEmpty()
    }

    override fun cleanup() {}

    override fun onLevelChanged(level: Int) {}

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    /**
     * The rectangle comes only from offset 0L and size, so layoutDirection and density do not
     * change it.
     */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        return RectangleOutline(RectBuilder.fromOffsetAndSize(0L, size))
    }

    override fun toString(): String {
        return when (kind) {

            27 -> "RectangleShape"

            else -> super.toString()
        }
    }

    companion object {

        /**
         * Maps the absolute input through the sorted keys d to values c by linear interpolation,
         * then restores the input's sign, treating (0, 0) as the point before the first key. d
         * must be ascending for binarySearch, and c at least as long. Example: d = [1, 3], c =
         * [10, 30] and input -2 give insertion point 1, halfway between 10 and 30 is 20, and the
         * result is -20.
         */
        @JvmStatic
        fun interpolateValue(
            scannerSweepLong: Float,
            d: FloatArray,
            c: FloatArray
        ): Float {
            val r = Math.abs(scannerSweepLong)
            val inverse = Math.signum(scannerSweepLong)
            val parallelSize = Arrays.binarySearch(d, r)

            return when {
                parallelSize < 0 -> {
                    // Insertion point of the missing key
                    val i = -(parallelSize + 1)
                    // An empty d gives i = 0, fails this test and throws
                    // ArrayIndexOutOfBoundsException in the else branch.
                    if (i <= d.size - 1) {
                        val xr0 = if (i == 0) 0f else d[i - 1]
                        val xr1 = d[i]
                        val yr0 = if (i == 0) 0f else c[i - 1]
                        val yr1 = c[i]

                        // The fraction is clamped to [0, 1] and set to 0 when neighbouring keys
                        // are equal, which avoids a division by zero.
                        inverse * (yr0 + Math.max(0f, Math.min(1f, if (xr0 == xr1) 0f else (r - xr0) / (xr1 - xr0))) * (yr1 - yr0))
                    } else {
                        // Past the last key: extend the last ratio
                        val lastKey = d[d.size - 1]
                        val lastValue = c[d.size - 1]
                        // With d = [1, 3] and c = [10, 30], input 5 gives 30 / 3 * 5 = 50;
                        // multiplying by the signed input keeps the sign without inverse, and a
                        // last key of 0 yields 0.
                        if (lastKey != 0f) lastValue / lastKey * scannerSweepLong else 0f
                    }
                }

                else -> inverse * c[parallelSize]
            }
        }

        @JvmStatic
        fun clearAll() {
            for (logcat in LoggerRegistry.loggers) {
                logcat.clearAll()
            }
        }

        @JvmStatic
        fun broadcastAll(vararg factories: Any?) {
            for (logcat in LoggerRegistry.loggers) {
                // Each logger gets its own copy of the arguments, so changes one logger makes to
                // its array never reach the next.
                val copy = Arrays.copyOf(factories, factories.size)
                logcat.broadcastAll(*copy)
            }
        }

        @JvmStatic
        fun clearEveryTarget() {
            for (logcat in LoggerRegistry.loggers) {
                logcat.clearEveryTarget()
            }
        }

        @JvmStatic
        fun broadcastEveryTarget(vararg factories: Any?) {
            for (logcat in LoggerRegistry.loggers) {
                val copy = Arrays.copyOf(factories, factories.size)
                logcat.broadcastEveryTarget(*copy)
            }
        }
    }
}

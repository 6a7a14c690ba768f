/*
 * Runs one of fifteen small suspend bodies, picked by the label passed at construction, so one
 * class can stand in for many three-argument suspend lambdas. Calling invoke checks the types of
 * the first two arguments and throws away their values. It then builds a fresh instance with the
 * same label, using the third argument as the continuation, and runs that instance's invokeSuspend
 * at once. Depending on the label, the body does nothing, calls ShapeSupport.clearAll or
 * ShapeSupport.clearEveryTarget, and returns false or Unit.
 */
package app.retry

import Dh.CoroutineScope
import Gh.FlowCollector
import H.b0_2
import app.support2.ShapeSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import w0.c_2

// label selects which of the shared lambda bodies this instance runs
class MultiActionLambda(arity: Int, private val label: Int, completion: Continuation<Any?>?, ) : SuspendLambda(arity, completion) , Function3<Any?, Any?, Any?, Any?> {
	/**
	 * No body here suspends, so each branch finishes in a single pass and returns its value
	 * directly.
	 */
	override fun invokeSuspend(result: Result<Any?>) : Any? {
		return when (label) {
			0 -> {
				// getOrThrow rethrows a failed result before the branch does anything, so a
				// failure never reaches ShapeSupport.
				result.getOrThrow()
				// Label 0 is the only branch that returns false; every other label returns Unit.
				false
			}
			1 -> {
				result.getOrThrow()
				Unit
			}
			2 -> {
				result.getOrThrow()
				Unit
			}
			3 -> {
				result.getOrThrow()
				Unit
			}
			4 -> {
				result.getOrThrow()
				// Labels 4, 5, 6, 10 to 13 and any other label the else branch catches run
				// clearAll.
				ShapeSupport.clearAll()
				Unit
			}
			5 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			6 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			7 -> {
				result.getOrThrow()
				// Only labels 7 and 8 run clearEveryTarget instead of clearAll.
				ShapeSupport.clearEveryTarget()
				Unit
			}
			8 -> {
				result.getOrThrow()
				ShapeSupport.clearEveryTarget()
				Unit
			}
			9 -> {
				result.getOrThrow()
				Unit
			}
			10 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			11 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			12 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			13 -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
			else -> {
				result.getOrThrow()
				ShapeSupport.clearAll()
				Unit
			}
		}
	}

	/**
	 * Labels 4 and above expect a FlowCollector and a Throwable, in the shape of a flow catch
	 * handler. Labels 0 to 3 expect other argument types.
	 */
	override fun invoke (p1: Any?, p2: Any?, p3: Any?) : Any?  {
		when (label) {
			0 -> {
				(p1 as Number).toInt()
				// These casts only check types, and a wrong argument throws ClassCastException
				// before any body runs.
				p2 as Throwable
				// The result of invokeSuspend is dropped here, but label 0 returns false either
				// way.
				MultiActionLambda(3, 0, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
				return false
			}
			1 -> {
				p1 as CoroutineScope
				(p2 as c_2).a
				// The new instance takes the same label, so its invokeSuspend runs the matching
				// branch above.
				return MultiActionLambda(3, 1, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			2 -> {
				p1 as CoroutineScope
				(p2 as Number).toFloat()
				return MultiActionLambda(3, 2, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			3 -> {
				p1 as b0_2
				(p2 as c_2).a
				return MultiActionLambda(3, 3, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			4 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 4, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			5 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 5, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			6 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 6, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			7 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 7, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			8 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 8, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			9 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 9, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			10 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 10, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			11 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 11, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			12 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 12, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			13 -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				return MultiActionLambda(3, 13, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
			else -> {
				p1 as FlowCollector<Any?>
				p2 as Throwable
				// Any label outside 0 to 13 builds an instance with label 14, which also lands in
				// the else branch. For example, label -1 gives label 14, which runs clearAll.
				return MultiActionLambda(3, 14, p3 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
			}
		}
	}
}

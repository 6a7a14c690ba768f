/*
 * Performs one of three jobs picked by kind and returns its result. Kind 0 appends the ids listed
 * for a work id to a caller's list and returns a lookup by that id. Kind 1 loads stored phrases
 * for a locale key and wraps them with a bundle, or returns null. Any other kind submits a wrapped
 * callable to an executor and returns its future.
 */
package app.util2

import app.concurrent.ExecutorHolder
import app.dispatch.ViewBindingDelegate
import app.download.ExternalIdStore
import app.locale.LocaleBundle
import app.locale.LocalizedPhrases
import app.phrases.PhraseData
import app.runnables.WrappedTask
import app.workutil.TaskTag
import java.util.ArrayList
import java.util.concurrent.Callable

class TaskCallable : Callable<Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val receiver: Any?
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
        this.argument = argument
    }

    /**
     * Always kind 1; the string goes to argument and the bundle to target, unlike the order of the
     * parameters.
     */
    constructor(receiver: ExternalIdStore, argument: String, target: LocaleBundle) {
        this.kind = 1
        this.receiver = receiver
        this.argument = argument
        this.target = target
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val processor = receiver as WorkProcessor
                val workDatabase = processor.database
                val holder = workDatabase.g()
                val id = argument as String
                val stringIds = holder.listForId(id)
                (target as ArrayList<Any?>).addAll(stringIds)
                return workDatabase.f().getById(id)
            }
            1 -> {
                val updater = receiver as ExternalIdStore
                val localeHash = argument as String
                val bundle = target as LocaleBundle
                val repository = updater.repository as ViewBindingDelegate
                var localData: PhraseData? = null
                try {
                    // Any failure while loading is swallowed and leads to a null result.
                    localData = repository.loadPhrases(localeHash)
                } catch (e: Throwable) {
                }
                return if (localData != null) {
                    LocalizedPhrases(localData, bundle)
                } else null
            }
            else -> {
                val executorHolder = receiver as ExecutorHolder
                val tag = argument as TaskTag
                val callable = target as Callable<*>
                val task = WrappedTask(22, callable, tag)
                // Returns the future at once without waiting for the task.
                return executorHolder.executor.submit(task)
            }
        }
    }
}

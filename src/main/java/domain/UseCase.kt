package domain

/**
 * A use case runs its work in [execute]; callers invoke it as a function, e.g. `useCase()`.
 */
abstract class UseCase<T> {

    abstract suspend fun execute(): T

    suspend operator fun invoke(): T = execute()
}

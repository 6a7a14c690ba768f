package perimeter

import domain.UseCase

/**
 * Checks that the session belongs to the app's perimeter; a session outside it is logged out
 * and reported as [PerimeterStatus.BAD_PERIMETER_LOGGED_OUT].
 */
class GetPerimeterUseCase(
    private val isInPerimeter: suspend () -> Boolean,
    private val logOut: suspend () -> Unit
) : UseCase<PerimeterStatus>() {

    override suspend fun execute(): PerimeterStatus {
        if (isInPerimeter()) return PerimeterStatus.OK
        logOut()
        return PerimeterStatus.BAD_PERIMETER_LOGGED_OUT
    }
}

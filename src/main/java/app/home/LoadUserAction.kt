package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

/**
 * Returns the result of the user repository's load.
 */
class LoadUserAction(private val viewModel: HomeViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Any exception from load() propagates to the caller unchanged.
        return viewModel.userRepository.load()
    }
}

package app.coroutines5

/** What a loading flow emits: LoadingResult, ContentResult or ErrorResult. */
sealed class ResultState

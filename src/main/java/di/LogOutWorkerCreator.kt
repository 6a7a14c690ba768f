package di

/**
 * What LogOutWorkerFactory's provider hands out for a LogOutWorker: the component the worker's
 * dependencies come from.
 */
class LogOutWorkerCreator(val appComponent: AppComponentImpl)

package bootstrap

import app.init.Initializer

/**
 * Holds the application's initializers; CouriersApp assigns the set once and then runs each one.
 */
class AppInitializers {
    lateinit var initializers: Set<Initializer>
}

/*
 * Builds the app's dependency component and a fixed list of startup steps, then runs those steps
 * when the Application is created. onCreate calls initialize, which on its first call takes the
 * environment repository and application context from the component, builds the users API URL and
 * a LogOutWorker factory, and stores every step in initializers. onCreate then calls step(this) on
 * each one in set order.
 */
package com.gardato.pro

import android.app.Application
import bootstrap.AppInitializers
import com.gardato.auth.data.login.workers.LogOutWorker
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Preconditions
import di.AppComponentImpl
import app.init.Initializer
import network.Urls
import app.startup.AppInitializer
import startup.ConfigInitializer
import app.startup.ServiceRegistrar
import app.work.LogOutWorkerFactory

class CouriersApp :
    Application(),
    GeneratedComponentManager<Any> {

    /**
     * Set only inside initialize; reading it earlier throws UninitializedPropertyAccessException,
     * which is why onCreate calls initialize before looping over it.
     */
    lateinit var initializers: AppInitializers

    /**
     * Lazily creates the application component.
     */
    val componentManager = ApplicationComponentManager {
        AppComponentImpl(this)
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Guards initialize so the component lookups and the step list are built once;
     * super.onCreate() sits outside the guard and runs on every call.
     */
    var initialized = false

    fun initialize() {
        if (!initialized) {
            initialized = true

            // Initialize dependencies.
            val component = componentManager.generatedComponent() as AppComponentImpl
            val environmentRepository = component.environmentRepositoryProvider.get()
            val usersApiUrl = Urls.buildUrl(environmentRepository, "users/v1/")
            // checkNotNullFromProvides throws NullPointerException if buildUrl returned null,
            // before the URL reaches ConfigInitializer.
            Preconditions.checkNotNullFromProvides(usersApiUrl)
            val usersApiInitializer = ConfigInitializer(usersApiUrl)
            val appInitializer3 = AppInitializer(3)
            val appInitializer2 = AppInitializer(2)
            val appInitializer0 = AppInitializer(0)
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNullFromProvides(context)
            val serviceRegistrar = ServiceRegistrar(
                context,
                LogOutWorkerFactory(
                    ImmutableMap.of(LogOutWorker::class.java, component.logOutWorkerFactoryProvider)
                )
            )
            val configInitializer = ConfigInitializer()
            Preconditions.checkNotNullFromProvides(context)
            // Guava's ImmutableSet keeps insertion order, so the steps run exactly as listed, with
            // the users API config first and AppInitializer(1) last; an element equal to an
            // earlier one would be dropped.
            val initializerSet = ImmutableSet.of<Initializer>(
                usersApiInitializer,
                appInitializer3,
                appInitializer2,
                appInitializer0,
                serviceRegistrar,
                configInitializer,
                AppInitializer(4),
                AppInitializer(1)
            )
            val appInitializers = AppInitializers()
            appInitializers.initializers = initializerSet
            initializers = appInitializers
        }
        super.onCreate()
    }

    override fun onCreate() {
        initialize()
        for (initializer in initializers.initializers) {
            initializer.step(this)
        }
    }
}

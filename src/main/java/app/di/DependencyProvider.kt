/*
 * Builds the dependency chosen by providerIndex on each call to get, so one class stands in for
 * many providers over a shared AppComponent. Most branches read other dependencies through the
 * component's providers and lazy holders and cast them with as, so a mismatched value fails only
 * when get runs. One group of branches registers interceptors on a headers client, wraps it in F_2
 * and calls builder.b(). Another calls b on a value cast to P_2 with an API interface class, and
 * others open the locations database or read its DAOs. Branch 12 scans LocalDateTimeJsonAdapter by
 * reflection and throws on any malformed or conflicting annotated method.
 */
package app.di

import Oh.F_2
import Oh.g_2
import ag.C_2
import ag.I_2
import ag.L_2
import ag.S_2
import ag.d_2
import ag.e_2
import ag.n_2
import ag.s_2
import ag.w_2
import analytics.AnalyticsPayload
import androidx.room.Room
import app.analytics.AnalyticsHolder
import app.analytics.tracker.AnalyticsTracker
import app.api.AuthApi
import app.api.LanguageApi
import app.auth.TokenExpiryChecker
import app.auth.repository.AccessTokenRepository
import app.auth.source.AccessTokenSource
import app.authsetup.AuthConfigurator
import app.gardato.common.ScreenHelpers
import app.gardato.common.TaggedHolder2
import app.converters.ByteArrayConverterFactory
import app.coroutine.continuations.AliasRegistry
import app.courier.api.BleOpeningApi
import app.courier.api.CourierApi
import app.courier.api.CourierRemoteApi
import app.courier.api.ShippingApi
import app.environments.LocalEnvironments
import app.environments.data.FontsProvider
import app.environments.storage.EnvironmentStorage
import app.network.ApiHeadersInterceptor
import app.network.DeviceHeadersInterceptor
import app.network.RequestTimingInterceptor
import app.retrofit.RetrofitFactory
import app.tracking.EventTracker
import app.tracking.StartTrackingTask
import app.tracking.TrackerConfiguration
import app.tracking.TrackerShutdownHook
import com.gardato.common.android.data.common.adapters.LocalDateTimeJsonAdapter
import com.gardato.pro.data.features.deliveries.models.BoxSizeApiModel
import com.gardato.pro.data.features.locations.sources.room.LocationsDataBase
import com.google.firebase.analytics.FirebaseAnalytics
import ji.O_2
import ji.P_2
import java.lang.reflect.ParameterizedType

/**
 * Provider that creates the dependency selected by [providerIndex] from the [component].
 */
class DependencyProvider(
    @JvmField val component: AppComponent,
    @JvmField val providerIndex: Int
) : wg.a_2<Any> {

    override fun get(): Any? {
        when (providerIndex) {
            // Each call builds a new LocalEnvironments with its own EnvironmentStorage over the
            // component's preferences and a new FontsProvider, so nothing here is shared between
            // calls.
            0 -> return LocalEnvironments(EnvironmentStorage(component.preferences(), 12), FontsProvider<Any>())

            1 -> return LoadingItemContent<Any>(this)

            2 -> {
                val configuration = AuthConfigurator.configuration
                // AuthConfigurator.configuration stays null until it is assigned elsewhere, and
                // then this branch throws IllegalArgumentException rather than returning a null
                // URL. Branches 4 and 5 apply the same check.
                if (configuration == null) {
                    throw IllegalArgumentException("GardatoAuth.configure must be call when on Application onCreate")
                }
                return configuration.authUrl
            }

            3 -> {
                // The API branches (3, 9, 18, 20, 26 and 29) all follow this shape: they cast a
                // provider's value to P_2 and return what its b builds for the given interface
                // class.
                val retrofit = component.tokenProvider.get() as P_2
                return retrofit.b(AuthApi::class.java)
            }

            4 -> {
                // The value from ng.a_2.a is not read here. Its get is called only at builder.a
                // below, after the configuration check has passed, and the result is cast to
                // String as the base URL.
                val baseAuthUrl = ng.a_2.a(component.httpConfigProvider)
                val builder: O_2 = RetrofitFactory.newBuilder()
                val headersClient = component.createHeadersClient()
                // This branch only checks that the configuration exists and reads nothing from it.
                // It still throws before any part of the client is assembled.
                if (AuthConfigurator.configuration == null) {
                    throw IllegalArgumentException("GardatoAuth.configure must be call when on Application onCreate")
                }
                val logging = ci.b_2()
                // Every logger in this class gets b set to 1 before it is added to a client.
                logging.b = 1
                builder.a(baseAuthUrl.get() as String)
                headersClient.a(logging)
                // The client branches all finish this way: the configured headersClient goes into
                // F_2, F_2 is stored in builder.b, and builder.b() is returned.
                builder.b = F_2(headersClient)
                return builder.b()
            }

            5 -> {
                val configuration = AuthConfigurator.configuration
                if (configuration == null) {
                    throw IllegalArgumentException("GardatoAuth.configure must be call when on Application onCreate")
                }
                return configuration.clientId
            }

            6 -> {
                val context = component.contextHolder.a
                // kb.d_2.m is called on a context, URL or DAO before it is used or returned, here
                // and in the other branches; its result is never used.
                kb.d_2.m(context)
                val cacheDir = context.cacheDir
                return g_2(cacheDir)
            }

            7 -> {
                val context = component.contextHolder.a
                kb.d_2.m(context)
                // This branch joins two trackers. One is an EventTracker whose engine is started
                // through Dh.H_2.m. The other is the process-wide FirebaseAnalytics instance.
                val tracker = EventTracker(TrackerConfiguration(context))
                val engine = tracker.engine
                // engine.tracker() is called twice. The scope is taken from the first result and
                // the dispatcher from the second.
                val scopeTracker = engine.tracker()
                val contextTracker = engine.tracker()
                val startTask = StartTrackingTask(engine, null)
                Dh.H_2.m(scopeTracker.scope, contextTracker.dispatcher, null, startTask, 2)
                // Runtime.addShutdownHook registers a hook that holds this tracker, and each call
                // to this branch registers one more.
                Runtime.getRuntime().addShutdownHook(TrackerShutdownHook(tracker, 0))
                val trackerHolder = AnalyticsHolder(tracker)
                // Lazily creates the shared FirebaseAnalytics instance
                if (oc.a_2.a == null) {
                    // Double-checked locking: the outer null test skips the lock once the instance
                    // exists. The second test, inside synchronized on oc.a_2.b, stops two threads
                    // that both saw null from each calling getInstance.
                    synchronized(oc.a_2.b) {
                        if (oc.a_2.a == null) {
                            val firebaseApp = ic.f_2.c()
                            // firebaseApp.a() is called before firebaseApp.a is passed to
                            // FirebaseAnalytics.getInstance.
                            firebaseApp.a()
                            oc.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                        }
                    }
                }
                // By this point oc.a_2.a has been set, either by an earlier call or by the block
                // above.
                val firebaseAnalytics = oc.a_2.a!!
                val analyticsHolder = AnalyticsHolder(firebaseAnalytics)
                // Both trackers are wrapped in AnalyticsHolder, so AnalyticsTracker receives them
                // through the same holder type.
                return AnalyticsTracker(trackerHolder, analyticsHolder)
            }

            8 -> return AnalyticsPayload()

            9 -> {
                val retrofit = component.retrofitProvider.get() as P_2
                return retrofit.b(ShippingApi::class.java)
            }

            10 -> {
                // builder.b is assigned on the object that deviceHeadersProvider returns, which
                // replaces any value already stored there. Branches 19 and 21 do the same.
                val builder = component.deviceHeadersProvider.get() as O_2
                val headersClient = component.createHeadersClient()
                // This branch passes 0 to ApiHeadersInterceptor, where branch 14 passes 1.
                val headersInterceptor = ApiHeadersInterceptor(0)
                val platformConfig = component.createPlatformConfig()
                val fetchConfig = component.createFetchConfig()

                val requestTimingInterceptor = RequestTimingInterceptor(platformConfig, fetchConfig)
                val chuckerInterceptor = component.userTokenProvider.get() as A4.a_2

                // Interceptors are registered in this order: request timing, the A4.a_2 from
                // userTokenProvider, ApiHeadersInterceptor(0), then logging.
                headersClient.a(requestTimingInterceptor)
                headersClient.a(chuckerInterceptor)
                headersClient.a(headersInterceptor)
                val logging = ci.b_2()
                logging.b = 1
                headersClient.a(logging)
                builder.b = F_2(headersClient)
                return builder.b()
            }

            11 -> {
                val moshi = component.moshiProvider.get() as L_2
                val environmentRepository = component.analyticsSourceLazy.get() as LocalEnvironments
                // The base URL is the environment's API URL joined with couriers/v1/ by
                // ScreenHelpers.buildApiUrl.
                val baseUrl = ScreenHelpers.buildApiUrl(environmentRepository, "couriers/v1/")
                kb.d_2.m(baseUrl)
                val builder = O_2()
                val byteArrayConverterFactory = ByteArrayConverterFactory()
                // ByteArrayConverterFactory goes into builder.d ahead of li.a_2(moshi). It returns
                // null for every type except ByteArray.
                builder.d.add(byteArrayConverterFactory)
                val moshiConverterFactory = li.a_2(moshi)
                builder.d.add(moshiConverterFactory)
                builder.a(baseUrl)
                // The builder is returned unbuilt. Unlike the client branches, it sets nothing in
                // builder.b and does not call builder.b().
                return builder
            }

            12 -> {
                val moshiBuilder = Sh.m_2(1)

                bg.a_2(null, false)
                val boxSize = BoxSizeApiModel.UNKNOWN
                // The adapter from this second bg.a_2 call, made with BoxSizeApiModel.UNKNOWN and
                // true, is the one registered through I_2 below.
                val boxSizeAdapter = bg.a_2(boxSize, true)

                val builtInFactories = L_2.d
                moshiBuilder.a(I_2(boxSizeAdapter))
                val adapter = LocalDateTimeJsonAdapter()
                // Methods that match are collected into separate toJson and fromJson lists, and
                // both lists are passed to e_2 at the end.
                val toJsonMethods = ArrayList<d_2>()
                val fromJsonMethods = ArrayList<d_2>()

                // Collects the @ToJson and @FromJson methods of the adapter and its superclasses
                var cls: Class<*> = LocalDateTimeJsonAdapter::class.java
                // The loop walks from LocalDateTimeJsonAdapter up its superclass chain and stops
                // at java.lang.Object, so Object's own methods are never scanned. declaredMethods
                // includes private methods, which is why isAccessible is set before each one is
                // used.
                while (cls !== Any::class.java) {
                    for (declaredMethod in cls.declaredMethods) {

                        // Methods annotated with S_2 are handled as toJson methods, as the error
                        // text below shows.
                        if (declaredMethod.isAnnotationPresent(S_2::class.java)) {
                            declaredMethod.isAccessible = true
                            val genericReturnType = declaredMethod.genericReturnType
                            val genericParameterTypes = declaredMethod.genericParameterTypes
                            val parameterAnnotations = declaredMethod.parameterAnnotations
                            var toJsonMethod: d_2? = null
                            // First form: at least two parameters, C_2 as parameter 0 and a void
                            // return. Parameter 1 is the value type, and every parameter from
                            // index 2 onward must be a parameterized type whose raw type is s_2.
                            if (genericParameterTypes.size >= 2 && genericParameterTypes[0] === C_2::class.java
                                && genericReturnType === Void.TYPE
                            ) {
                                var index = 2
                                // The loop stops at the first extra parameter that is not a
                                // parameterized s_2, so index reaches size only when every extra
                                // parameter qualifies. For example, (C_2, T) has size 2, the loop
                                // never runs, and 2 >= 2 matches. (C_2, T, String) stops at index
                                // 2 and falls through to the second form.
                                while (index < genericParameterTypes.size) {
                                    val type = genericParameterTypes[index]
                                    if (type !is ParameterizedType || type.rawType !== s_2::class.java) {
                                        break
                                    }
                                    index++
                                }
                                if (index >= genericParameterTypes.size) {
                                    val qualifiers = cg.c_2.f(parameterAnnotations[1])
                                    // The value's qualifiers come from parameter 1's annotations.
                                    // The 2 is the index the delegate loop started at, and this
                                    // call passes 0 where the fromJson call passes 1.
                                    toJsonMethod = ag.b_2(
                                        genericParameterTypes[1],
                                        qualifiers,
                                        adapter,
                                        declaredMethod,
                                        genericParameterTypes.size,
                                        2,
                                        true,
                                        0
                                    )
                                }
                            }
                            if (toJsonMethod == null) {
                                // Second form, used only when the first did not match: exactly one
                                // parameter and a non-void return. For example, (C_2, T) returning
                                // Int has size 2, so it throws here with the list of allowed
                                // signatures.
                                if (genericParameterTypes.size != 1 || genericReturnType === Void.TYPE) {
                                    throw IllegalArgumentException(
                                        "Unexpected signature for " + declaredMethod + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                                    )
                                }
                                val emptyQualifiers = cg.c_2.a
                                val returnQualifiers = cg.c_2.f(declaredMethod.annotations)
                                val qualifiers = cg.c_2.f(parameterAnnotations[0])
                                var nullable = false
                                for (annotation in parameterAnnotations[0]) {
                                    // A parameter counts as nullable when any of its annotations
                                    // has the simple name Nullable, whatever package that
                                    // annotation comes from.
                                    if (annotation.annotationClass.java.simpleName == "Nullable") {
                                        nullable = true
                                        break
                                    }
                                }
                                toJsonMethod = ag.c_2(
                                    genericParameterTypes[0],
                                    qualifiers,
                                    adapter,
                                    declaredMethod,
                                    genericParameterTypes.size,
                                    nullable,
                                    genericParameterTypes,
                                    genericReturnType,
                                    qualifiers,
                                    returnQualifiers,
                                    0
                                )
                            }

                            // e_2.b compares this method's a and b with those already collected
                            // from the chain. On a match, the build fails and the message names
                            // both methods through d.
                            val conflict = e_2.b(toJsonMethods, toJsonMethod.a, toJsonMethod.b)
                            if (conflict != null) {
                                throw IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.d + "\n    " + toJsonMethod.d)
                            }
                            toJsonMethods.add(toJsonMethod)
                        }

                        // Methods annotated with n_2 go through the same two-step match for
                        // fromJson. The first form needs w_2 as parameter 0, a non-void return and
                        // s_2 delegates from index 1.
                        if (declaredMethod.isAnnotationPresent(n_2::class.java)) {
                            declaredMethod.isAccessible = true
                            val genericReturnType2 = declaredMethod.genericReturnType
                            val emptyQualifiers2 = cg.c_2.a
                            val returnQualifiers2 = cg.c_2.f(declaredMethod.annotations)
                            val genericParameterTypes2 = declaredMethod.genericParameterTypes
                            val parameterAnnotations2 = declaredMethod.parameterAnnotations
                            var fromJsonMethod: d_2? = null
                            if (genericParameterTypes2.size >= 1 && genericParameterTypes2[0] === w_2::class.java
                                && genericReturnType2 !== Void.TYPE
                            ) {
                                var index2 = 1
                                while (index2 < genericParameterTypes2.size) {
                                    val type = genericParameterTypes2[index2]
                                    if (type !is ParameterizedType || type.rawType !== s_2::class.java) {
                                        break
                                    }
                                    index2++
                                }
                                // A lone (w_2) parameter with a non-void return gives size 1, so
                                // the loop never runs and index2 1 >= 1 matches here. Such a
                                // method never reaches the single-parameter form below.
                                if (index2 >= genericParameterTypes2.size) {
                                    fromJsonMethod = ag.b_2(
                                        genericReturnType2,
                                        returnQualifiers2,
                                        adapter,
                                        declaredMethod,
                                        genericParameterTypes2.size,
                                        1,
                                        true,
                                        1
                                    )
                                }
                            }
                            if (fromJsonMethod == null) {
                                if (genericParameterTypes2.size != 1 || genericReturnType2 === Void.TYPE) {
                                    throw IllegalArgumentException(
                                        "Unexpected signature for " + declaredMethod + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                                    )
                                }
                                val parameterQualifiers2 = cg.c_2.f(parameterAnnotations2[0])
                                var nullable2 = false
                                for (annotation in parameterAnnotations2[0]) {
                                    if (annotation.annotationClass.java.simpleName == "Nullable") {
                                        nullable2 = true
                                        break
                                    }
                                }
                                // Unlike the toJson call, this one passes the return type and
                                // return qualifiers first, and the parameter's qualifiers appear
                                // only later.
                                fromJsonMethod = ag.c_2(
                                    genericReturnType2,
                                    returnQualifiers2,
                                    adapter,
                                    declaredMethod,
                                    genericParameterTypes2.size,
                                    nullable2,
                                    genericParameterTypes2,
                                    genericReturnType2,
                                    parameterQualifiers2,
                                    returnQualifiers2,
                                    1
                                )
                            }

                            // A conflict is detected the same way as on the toJson side, by
                            // matching a and b against the list.
                            val conflict2 = e_2.b(fromJsonMethods, fromJsonMethod.a, fromJsonMethod.b)
                            if (conflict2 != null) {
                                throw IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict2.d + "\n    " + fromJsonMethod.d)
                            }
                            fromJsonMethods.add(fromJsonMethod)
                        }
                    }
                    // This moves up one level in the chain, and the loop ends once Object is
                    // reached.
                    cls = cls.superclass
                }

                // An adapter chain with no annotated method at all is rejected here instead of
                // being registered empty.
                if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
                    throw IllegalArgumentException(
                        "Expected at least one @ToJson or @FromJson method on ".plus(LocalDateTimeJsonAdapter::class.java.name)
                    )
                }
                // e_2 is registered after the I_2 adapter that was added earlier to moshiBuilder.
                moshiBuilder.a(e_2(toJsonMethods, fromJsonMethods))
                return L_2(moshiBuilder)
            }

            13 -> {
                kb.d_2.m(component.contextHolder.a)
                // Each call returns a new A4.a_2.
                return A4.a_2()
            }

            14 -> {
                val converterModule = component.converterModule
                val environmentRepository = component.analyticsSourceLazy.get() as LocalEnvironments
                // This branch builds a complete client for devices/v1/. It adds converters in the
                // same order as branch 11 and also sets the client itself.
                val baseUrl = ScreenHelpers.buildApiUrl(environmentRepository, "devices/v1/")
                kb.d_2.m(baseUrl)
                kb.d_2.m(component.contextHolder.a)
                val moshi = component.moshiProvider.get() as L_2
                val headersClient = AppComponent.createHttpClient(component)
                val builder = O_2()

                builder.a(baseUrl)
                val byteArrayConverterFactory = ByteArrayConverterFactory()
                builder.d.add(byteArrayConverterFactory)
                val moshiConverterFactory = li.a_2(moshi)
                builder.d.add(moshiConverterFactory)
                headersClient.a(ApiHeadersInterceptor(1))
                val deviceHeadersInterceptor = DeviceHeadersInterceptor()
                // DeviceHeadersInterceptor, logging and A4.a_2 are added directly to
                // headersClient.d, while ApiHeadersInterceptor(1) goes through a.
                headersClient.d.add(deviceHeadersInterceptor)
                val logging = ci.b_2()
                logging.b = 1
                headersClient.d.add(logging)
                // This branch creates its own A4.a_2 instead of taking one from userTokenProvider
                // as branches 10, 19 and 21 do.
                val chuckerInterceptor = A4.a_2()
                headersClient.d.add(chuckerInterceptor)
                builder.b = F_2(headersClient)
                return builder.b()
            }

            15 -> {
                val sessionLazy = ng.a_2.a(component.sessionFactory)
                val authApi = component.authApiProvider.get() as AuthApi
                // The session factory and the auth API are paired in TaggedHolder2 and passed to
                // AccessTokenRepository together with the AccessTokenSource from its lazy holder.
                val holder = TaggedHolder2(sessionLazy, authApi)
                val accessTokenSource = component.accessTokenSourceLazy.get() as AccessTokenSource
                return AccessTokenRepository(holder, accessTokenSource)
            }

            16 -> {
                return AccessTokenSource(component.createConnectivityTracker())
            }

            17 -> {
                // TokenExpiryChecker receives the repository through accessTokenRepoLazy rather
                // than building one itself.
                return TokenExpiryChecker(component.accessTokenRepoLazy.get() as AccessTokenRepository)
            }

            18 -> {
                val retrofit = component.firebaseProvider.get() as P_2
                return retrofit.b(CourierApi::class.java)
            }

            19 -> {
                val builder = component.deviceHeadersProvider.get() as O_2
                val platformConfig = component.createPlatformConfig()
                val fetchConfig = component.createFetchConfig()
                val requestTimingInterceptor = RequestTimingInterceptor(platformConfig, fetchConfig)
                val chuckerInterceptor = component.userTokenProvider.get() as A4.a_2

                // This branch is the same as branch 10 except that the client comes from
                // AppComponent.createHttpClient and no ApiHeadersInterceptor is added.
                val headersClient = AppComponent.createHttpClient(component)
                headersClient.a(requestTimingInterceptor)
                headersClient.a(chuckerInterceptor)
                val logging = ci.b_2()
                logging.b = 1
                headersClient.a(logging)
                builder.b = F_2(headersClient)
                return builder.b()
            }

            20 -> {
                val retrofit = component.remoteConfigProvider.get() as P_2
                return retrofit.b(CourierRemoteApi::class.java)
            }

            21 -> {
                val builder = component.deviceHeadersProvider.get() as O_2

                // This branch is the same as branch 10 except that no ApiHeadersInterceptor is
                // added.
                val headersClient = component.createHeadersClient()
                val platformConfig = component.createPlatformConfig()
                val fetchConfig = component.createFetchConfig()

                val requestTimingInterceptor = RequestTimingInterceptor(platformConfig, fetchConfig)
                val chuckerInterceptor = component.userTokenProvider.get() as A4.a_2

                headersClient.a(requestTimingInterceptor)
                headersClient.a(chuckerInterceptor)
                val logging = ci.b_2()
                logging.b = 1
                headersClient.a(logging)
                builder.b = F_2(headersClient)
                return builder.b()
            }

            22 -> {
                return AliasRegistry()
            }

            23 -> {
                // Branches 23 and 25 both read the database through locationLazy rather than
                // building it; branch 24 is where it is built.
                val locationsDataBase = component.locationLazy.get() as LocationsDataBase
                val locationDao = locationsDataBase.getLocationDao()
                kb.d_2.m(locationDao)
                return locationDao
            }

            24 -> {
                val databaseModule = component.clockProvider
                val context = component.contextHolder.a
                kb.d_2.m(context)
                // Each call builds a new Room database object over the file named
                // database-locations, so instances built from this branch share that file.
                return Room.databaseBuilder(context, LocationsDataBase::class.java, "database-locations")
                    .build()
            }

            25 -> {
                val locationsDataBase = component.locationLazy.get() as LocationsDataBase
                val promptedLocationDao = locationsDataBase.getPromptedLocationDao()
                kb.d_2.m(promptedLocationDao)
                return promptedLocationDao
            }

            26 -> {
                val retrofit = component.bluetoothProvider.get() as P_2
                return retrofit.b(LanguageApi::class.java)
            }

            27 -> {
                val baseAuthUrl = ng.a_2.a(component.httpConfigProvider)
                val builder: O_2 = RetrofitFactory.newBuilder()
                val okHttpClient = component.userAgentLazy.get() as F_2
                // Like branch 4, this reads the base URL through ng.a_2.a(httpConfigProvider). It
                // skips the configuration check and uses the finished F_2 from userAgentLazy
                // instead of assembling one.
                builder.a(baseAuthUrl.get() as String)
                builder.b = okHttpClient
                return builder.b()
            }

            28 -> {
                // The client from createHttpClient is wrapped in F_2 without adding any
                // interceptors.
                return F_2(AppComponent.createHttpClient(component))
            }

            29 -> {
                val retrofit = component.firebaseProvider.get() as P_2
                return retrofit.b(BleOpeningApi::class.java)
            }

            else -> {
                // Any index without a branch fails with an AssertionError that carries the index,
                // so a wrong index shows up on the first get.
                throw AssertionError(providerIndex)
            }
        }
    }

}

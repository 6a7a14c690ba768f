/*
 * Assembles the courier app's object graph by hand. Provider fields each wrap a DependencyProvider
 * made from this component and an integer index. Factory methods read those providers, cast the
 * Any results to concrete types and wire them into repositories, secure storage and HTTP client
 * builders. Companion functions take the component as an argument and lean on the instance helpers
 * createPrefsStore, createConnectivityTracker and createFetchConfig, which build fresh objects on
 * every call. createAuthenticatedClient extends the builder returned by createHeadersClient.
 * Nearly every path reads contextHolder.context, so it has to hold a usable Context first.
 */
package app.di

import Oh.E_2
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import api.AuthApi
import app.courier.api.CourierApi
import app.courier.api.ShippingApi
import appcontext.ContextHolder
import auth.CourierAuth
import app.auth.AuthInterceptor
import authinterceptors.RefreshTokenInterceptor
import bluetooth.BluetoothScanner
import bundle.ServiceBundle
import cache.EnvironmentCache
import com.gardato.common.android.data.common.adapters.LocalDateTimeJsonAdapter
import com.google.android.gms.internal.measurement.y1_2
import app.compose.interop.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.moshi.Moshi
import common.CommonUtils
import app.util.CompatUtils
import config.ConfigHolder
import database.LocationDao
import database.PromptedLocationDao
import app.auth.flow.DeliveriesRemoteSource
import endpoint.ApiEnvironment
import environments.EnvironmentRepository
import interceptors.EnvironmentInterceptor
import interceptors.HeadersInterceptor
import interceptors.RetryInterceptor
import app.crypto.keystore.AndroidKeystoreManager
import app.crypto.keystore.SecureKeyStore
import languages.LanguageRepository
import local.LocalDataSource
import localenv.LocalEnvironments
import app.locations.LocationUsersRepository
import locationsdata.LocationsLocalDataSource
import model.Environment
import params.AppParams
import platform.Platforms
import app.prefs.PrefsStore
import provider.EnvironmentProvider
import proxy.ApiHolder
import app.holder.ServiceProxy
import reporting.ErrorReporter
import repository.CompositeRepository
import repository.LegacyKeyStore
import repository.RemoteRepository
import repository.RepositoryBundle
import repository.SessionRepository
import repository.TokenAuthenticator
import scanner.BluetoothRepository
import services.AccountService
import app.api.LanguageApi
import storage.KeystoreDataSource
import storage.SecureStorage
import token.AccessTokenRepository
import tokendata.AccessTokenDataSource
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Only contextHolder, commonUtils and compatUtils are declared with val and become properties. The
 * other constructor arguments are plain parameters and cannot be reached once construction
 * finishes.
 */
class AppComponent(
    configModule: ConfigHolder,
    apiUtils: CommonUtils,
    val contextHolder: ContextHolder,
    databaseUtils: CommonUtils,
    val commonUtils: CommonUtils,
    locationUtils: CommonUtils,
    val compatUtils: CompatUtils,
    authConfigHolder: ConfigHolder,
    deviceUtils: CommonUtils,
) : AppEntryPoint, hg.a_2, kg.d_2, mg.a_2 {

    val self: AppComponent = this

    /**
     * Every provider field below is built from DependencyProvider(this, index) through either
     * ng.a_2.b or ng.b_2.a. Declaration order does not follow index order; for example, index 4 is
     * declared before index 3. Callers cast the Any from get(), so a type mismatch shows up as a
     * ClassCastException at the call site, not here.
     */
    val environmentCacheProvider: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 0))

    /**
     * Kept as a bare DependencyProvider instead of a wrapped field. createAccessTokenConfig passes
     * it to ng.a_2.a rather than calling get() on it.
     */
    val sessionFactory: DependencyProvider<Any> = DependencyProvider(this, 2)

    val httpConfigProvider: DependencyProvider<Any> = DependencyProvider(this, 5)

    val oauthClientLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 6))

    val locationSourceProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 4))

    val platformsProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 3))

    val cacheProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 1))

    val platformsLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 7))

    val appParamsLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 8))

    /**
     * Every shown reader casts this provider's value to Moshi.
     */
    val locationLazy: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 12))

    val deviceHeadersProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 11))

    val localizerProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 13))

    val userTokenProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 10))

    val retrofitProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 9))

    val firebaseProvider: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 16))

    val keystoreProvider: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 15))

    val keystoreSourceLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 17))

    val sessionProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 14))

    val dateTimeProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 19))

    /**
     * Cast to CourierApi by createSessionRepository, createLocationUsersRepository and
     * createLocalStore.
     */
    val remoteConfigProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 18))

    val accessTokenSourceLazy: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 21))

    /**
     * Cast to ShippingApi by createSyncBundle and createAccessTokenConfig.
     */
    val contextProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 20))

    val accessTokenRepoLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 22))

    val userAgentLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 24))

    /**
     * Cast to PromptedLocationDao, while the next field is cast to LocationDao; the two names run
     * the other way from their casts.
     */
    val bluetoothProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 23))

    val promptedLocationsDaoProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 25))

    val refreshInterceptorLazy: wg.a_2<Any> = ng.a_2.b(DependencyProvider<Any>(this, 28))

    val okHttpProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 27))

    val moshiProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 26))

    val locationsDaoProvider: wg.a_2<Any> = ng.b_2.a(DependencyProvider<Any>(this, 29))

    companion object {

        // Fills a four-slot RepositoryBundle in a fixed order: session repository, storage mapper,
        // shipping repository, remote-config repository. Consumers that read the slots by position
        // depend on this order.
        @JvmStatic
        fun createSyncBundle(component: AppComponent): RepositoryBundle {
            // This builds a whole new SessionRepository through the instance method, with its own
            // RemoteRepository and createFetchConfig call.
            val sessionRepository = component.createAccessTokenConfig()
            val secureStorage = component.createConnectivityTracker()
            val moshi = component.locationLazy.get() as Moshi
            // Combines the SecureStorage from createConnectivityTracker with the Moshi instance
            // from locationLazy.
            val storageMapper = y1_2(secureStorage, moshi)
            val shippingApi = component.contextProvider.get() as ShippingApi
            val context = component.contextHolder.context
            kb.d_2.m(context)
            val workManager = W2.s_2.c(context)
            // Same shipping repository construction as in createAccessTokenConfig, so two separate
            // instances exist once both have run.
            val shippingRepository = RemoteRepository(shippingApi, workManager)
            val remoteRepository = component.createFetchConfig()
            val bundle = RepositoryBundle()
            bundle.first = sessionRepository
            bundle.second = storageMapper
            bundle.third = shippingRepository
            bundle.fourth = remoteRepository
            return bundle
        }

        @JvmStatic
        fun createErrorReporter(component: AppComponent): ErrorReporter {
            // The component argument is not used; the reporter depends only on the value from
            // A5.a_2.a().
            val crashReporter = A5.a_2.a()
            return ErrorReporter(crashReporter)
        }

        // Slot order is deliveries source, a new ContextHolder, remote repository, raw context.
        // The holder is a separate object from component.contextHolder that carries the same
        // Context.
        @JvmStatic
        fun createSessionRepository(component: AppComponent): SessionRepository {
            val courierApi = component.remoteConfigProvider.get() as CourierApi
            // The second argument, 0, is the only difference from the DeliveriesRemoteSource built
            // in createLocationUsersRepository, which passes 1.
            val deliveriesSource = DeliveriesRemoteSource(courierApi, 0)
            val context = component.contextHolder.context
            kb.d_2.m(context)
            val holder = ContextHolder()
            holder.context = context
            val remoteRepository = component.createFetchConfig()
            kb.d_2.m(context)
            val repository = SessionRepository()
            repository.first = deliveriesSource
            repository.second = holder
            repository.third = remoteRepository
            repository.fourth = context
            return repository
        }

        // Builds the environment repository and makes sure an environment is stored. If loading
        // the saved one throws, the default host is written to the provider, the local data source
        // and the cache, so all three agree afterwards.
        @JvmStatic
        fun createApiService(component: AppComponent): EnvironmentRepository {
            val prefsStore = component.createPrefsStore()
            // The EnvironmentCache created on the next line starts empty; the catch block sets it
            // only on the fallback path.
            val localDataSource = LocalDataSource(prefsStore, 12)
            val environmentCache = EnvironmentCache()
            val apiEnvironment = ApiEnvironment("https://api.courier.example/")
            val storedPrefs = component.createPrefsStore()
            // A second PrefsStore instance is used here, but it wraps the same SharedPreferences
            // file as the first.
            val storedCache = EnvironmentCache(storedPrefs)
            val environmentProvider = EnvironmentProvider(apiEnvironment, storedCache)
            val secureStorage = component.createConnectivityTracker()
            val repository = EnvironmentRepository()
            repository.localDataSource = localDataSource
            repository.environmentCache = environmentCache
            repository.environmentProvider = environmentProvider
            repository.secureStorage = secureStorage
            // Any Exception is caught, not only a missing environment, so a corrupt stored value
            // also resets to the default.
            try {
                localDataSource.loadEnvironment()
            } catch (exception: Exception) {
                // Fall back to the default environment when none can be loaded
                val provider = repository.environmentProvider as EnvironmentProvider
                // Only the scheme prefix is removed, so the trailing slash stays part of the
                // stored host.
                val host = "https://api.courier.example/".replace("https://", "")
                // The code is fixed; the host is derived from the default URL above.
                val environment = Environment("ES", host)
                provider.setEnvironment(environment)
                localDataSource.saveEnvironment(environment)
                (repository.environmentCache as EnvironmentCache).environment = environment
            }
            return repository
        }

        @JvmStatic
        fun createLocationUsersRepository(component: AppComponent): LocationUsersRepository {
            // Cast to KeystoreDataSource even though the field name mentions a token repository.
            val keystoreDataSource = component.accessTokenRepoLazy.get() as KeystoreDataSource
            val commonUtils = CommonUtils()
            val moshi = component.locationLazy.get() as Moshi
            val promptedLocationsDao = component.bluetoothProvider.get() as PromptedLocationDao
            val locationsDao = component.promptedLocationsDaoProvider.get() as LocationDao
            // The source is created with 0 and then filled through property assignments, so every
            // field must be set before it is used.
            val localDataSource = LocationsLocalDataSource(0)
            localDataSource.keystoreDataSource = keystoreDataSource
            localDataSource.commonUtils = commonUtils
            localDataSource.moshi = moshi
            localDataSource.promptedLocationsDao = promptedLocationsDao
            localDataSource.locationsDao = locationsDao
            val courierApi = component.remoteConfigProvider.get() as CourierApi
            val deliveriesSource = DeliveriesRemoteSource(courierApi, 1)
            return LocationUsersRepository(localDataSource, deliveriesSource)
        }

        // Extends the headers client with token handling. The authenticator is set, then the
        // refresh-token, auth and logging interceptors are added in that order, and they run in
        // that order for each request.
        @JvmStatic
        fun createAuthenticatedClient(component: AppComponent): E_2 {
            val builder = component.createHeadersClient()
            // The same provider is read twice: once for the authenticator and once for
            // AuthInterceptor.
            val accessTokenRepository = component.keystoreProvider.get() as AccessTokenRepository
            val configHolder = ConfigHolder(12)
            val authenticator = TokenAuthenticator(4, accessTokenRepository, configHolder)
            val refreshTokenInterceptor = component.keystoreSourceLazy.get() as RefreshTokenInterceptor
            val tokenRepository = component.keystoreProvider.get() as AccessTokenRepository
            val authInterceptor = AuthInterceptor(tokenRepository)
            // The check comes after every dependency has been resolved, so those providers are
            // already invoked when it throws IllegalArgumentException.
            if (CourierAuth.configuration == null) {
                throw IllegalArgumentException("CourierAuth.configure must be call when on Application onCreate")
            }
            val loggingInterceptor = ci.b_2()
            // Set to 1 on the ci.b_2 instance before it is added last in the chain.
            loggingInterceptor.b = 1
            builder.g = authenticator
            builder.a(refreshTokenInterceptor)
            builder.a(authInterceptor)
            builder.a(loggingInterceptor)
            return builder
        }

        // Combines the AuthApi from retrofitProvider with new secure storage and a new
        // remote-config repository. The trailing 7 is passed through as given.
        @JvmStatic
        fun createServiceProxy(component: AppComponent): ServiceProxy =
            ServiceProxy(
                ApiHolder(component.retrofitProvider.get() as AuthApi),
                component.createConnectivityTracker(),
                component.createFetchConfig(),
                7,
            )

        @JvmStatic
        fun createLanguageBundle(component: AppComponent): ServiceBundle {
            val languageApi = component.moshiProvider.get() as LanguageApi
            val languageRepository = LanguageRepository(languageApi)
            // The locale is captured once, when the bundle is built; later locale changes do not
            // reach this EnvironmentProvider.
            val locale = Locale.getDefault()
            val environmentProvider = EnvironmentProvider(locale, 21)
            return ServiceBundle(9, languageRepository, environmentProvider)
        }

        // The bundle slots hold prefs, secure storage, Moshi and a LocalDateTime adapter, in that
        // order, and LegacyKeyStore receives it with the CourierApi holder.
        @JvmStatic
        fun createLocalStore(component: AppComponent): LegacyKeyStore {
            val prefsStore = component.createPrefsStore()
            val secureStorage = component.createConnectivityTracker()
            val moshi = component.locationLazy.get() as Moshi
            val adapter = LocalDateTimeJsonAdapter()
            val bundle = RepositoryBundle()
            bundle.first = prefsStore
            bundle.second = secureStorage
            bundle.third = moshi
            bundle.fourth = adapter
            val apiHolder = ApiHolder(component.remoteConfigProvider.get() as CourierApi)
            return LegacyKeyStore(27, bundle, apiHolder)
        }
    }

    /**
     * Creates a new CompositeRepository on each call. Only the two provider values are set as
     * properties on it.
     */
    fun createPlatformRepository(): CompositeRepository {
        val platforms = platformsLazy.get() as Platforms
        val appParams = appParamsLazy.get() as AppParams
        val repository = CompositeRepository()
        repository.platforms = platforms
        repository.appParams = appParams
        return repository
    }

    /**
     * Returns a new Play Core update manager for the held context on each call.
     */
    fun createAppUpdateManager(): AppUpdateManager {
        val context = contextHolder.context
        kb.d_2.m(context)
        return AppUpdateManagerFactory.create(context)
    }

    /**
     * Uses the system BluetoothManager adapter for scanning. If the service is unavailable, the !!
     * throws a NullPointerException instead of returning a repository.
     */
    fun createBluetoothSource(): BluetoothRepository {
        val context = contextHolder.context
        kb.d_2.m(context)
        val bluetoothManager = ContextCompat.getSystemService(context, BluetoothManager::class.java)!!
        val adapter: BluetoothAdapter = bluetoothManager.adapter
        val scanner = BluetoothScanner(adapter)
        return BluetoothRepository(scanner, 12)
    }

    /**
     * Picks the key store by API level: below 23 it uses LegacyKeyStore backed by a PrefsStore,
     * and from 23 on it uses AndroidKeystoreManager. The chosen store is paired with another
     * PrefsStore over the same preferences file.
     */
    fun createConnectivityTracker(): SecureStorage {
        val context = contextHolder.context
        kb.d_2.m(context)
        val prefsStore = createPrefsStore()
        val keyStore: SecureKeyStore =
            if (Build.VERSION.SDK_INT < 23) LegacyKeyStore(context, prefsStore) else AndroidKeystoreManager()
        val storagePrefs = createPrefsStore()
        return SecureStorage(keyStore, storagePrefs)
    }

    /**
     * Wires four collaborators in a fixed order: composite repository, shipping repository,
     * access-token data source, remote repository. Each call builds new shipping and remote
     * repositories.
     */
    fun createAccessTokenConfig(): SessionRepository {
        val lazyDependency = ng.a_2.a(sessionFactory)
        val accountService = platformsProvider.get() as AccountService
        val compositeRepository = CompositeRepository(lazyDependency, accountService)
        val shippingApi = contextProvider.get() as ShippingApi
        val context = contextHolder.context
        kb.d_2.m(context)
        val workManager = W2.s_2.c(context)
        val shippingRepository = RemoteRepository(shippingApi, workManager)
        val accessTokenDataSource = firebaseProvider.get() as AccessTokenDataSource
        val remoteRepository = createFetchConfig()
        val repository = SessionRepository()
        repository.first = compositeRepository
        repository.second = shippingRepository
        repository.third = accessTokenDataSource
        repository.fourth = remoteRepository
        return repository
    }

    /**
     * Creates the base OkHttp-style builder. It adds the environment interceptor, then a fixed set
     * of device headers, then retries. The cache from oauthClientLazy is attached, and both
     * timeouts take their value from Ph.c_2.b(SECONDS).
     */
    fun createHeadersClient(): E_2 {
        val cache = oauthClientLazy.get() as Oh.g_2
        val localEnvironments = environmentCacheProvider.get() as LocalEnvironments
        val environmentInterceptor = EnvironmentInterceptor(localEnvironments)
        val context = contextHolder.context
        kb.d_2.m(context)
        // If the package lookup fails, versionName stays null and requireNotNull throws
        // IllegalArgumentException, so no client is built without a version.
        var versionName: String? = null
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            // versionName stays null and is rejected below
        }
        requireNotNull(versionName)
        // For example, version 3.2 on Android 13 gives "CourierApp/3.2 Android/13".
        val userInfo = "CourierApp/" + versionName + " Android/" + Build.VERSION.RELEASE
        kb.d_2.m(userInfo)
        // Manufacturer and model are joined with two spaces.
        val deviceModel = Build.MANUFACTURER + "  " + Build.MODEL
        kb.d_2.m(deviceModel)
        kb.d_2.m(context)
        val deviceId: String = Settings.Secure.getString(context.contentResolver, "android_id")
        // Falls back to "Unknown" when the SIM operator name is blank.
        val networkProvider = getCarrierName()
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val networkGeneration: String
        // The telephony network type is only read below API 30. From 30 on, the header always
        // carries "no-permission".
        if (Build.VERSION.SDK_INT < 30) {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            // Values are TelephonyManager.NETWORK_TYPE_* codes
            networkGeneration = when (telephonyManager.networkType) {
                // For example, a network type of 13 reports "4G" and 20 reports "5G". Any code
                // that is not listed reports "Unknown".
                20 -> "5G"
                1, 2, 4, 7, 11 -> "2G"
                3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
                13 -> "4G"
                else -> "Unknown"
            }
        } else {
            networkGeneration = "no-permission"
        }
        // LinkedHashMap keeps insertion order, so HeadersInterceptor sees the headers in the order
        // they are added here.
        val headers = LinkedHashMap<String, String>()
        headers["user-info"] = userInfo
        headers["device-model"] = deviceModel
        headers["device-id"] = deviceId
        val localeName = Locale.getDefault().toString()
        // For example, the locale en_US becomes "en-us".
        val deviceLanguage = localeName.replace("_", "-").lowercase(Locale.ROOT)
        headers["device-language"] = deviceLanguage
        headers["network-provider"] = networkProvider
        headers["network-generation"] = networkGeneration
        val headersInterceptor = HeadersInterceptor(headers)
        val retryInterceptor = RetryInterceptor()
        val builder = E_2()
        builder.k = cache
        val unit = TimeUnit.SECONDS
        builder.t = Ph.c_2.b(unit)
        builder.u = Ph.c_2.b(unit)
        // Interceptors run in the order they are added: environment rewriting first, then headers,
        // then retry.
        builder.a(environmentInterceptor)
        builder.a(headersInterceptor)
        builder.a(retryInterceptor)
        return builder
    }

    fun getCarrierName(): String {
        val context = contextHolder.context
        kb.d_2.m(context)
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        // The !! throws if the telephony service returns null for the operator name.
        val simOperatorName: String = telephonyManager.simOperatorName!!
        return if (simOperatorName.isBlank()) "Unknown" else simOperatorName
    }

    /**
     * Sets a one-hour minimum fetch interval, which is 3600 seconds, on the shared
     * FirebaseRemoteConfig instance. The settings are applied asynchronously and re-sent on every
     * call, and the config is wrapped with a new prefs-backed EnvironmentCache.
     */
    fun createFetchConfig(): RemoteRepository {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1L))
            .build()
        remoteConfig.setConfigSettingsAsync(settings)
        // The 22 and the 9 on the return line are passed through as given.
        val remoteConfigSource = LocalDataSource(remoteConfig, 22)
        val prefsStore = createPrefsStore()
        val environmentCache = EnvironmentCache(prefsStore)
        return RemoteRepository(9, remoteConfigSource, environmentCache)
    }

    fun createPrefsStore(): PrefsStore {
        val context = contextHolder.context
        kb.d_2.m(context)
        // The preferences file is named after the application package, and mode 0 is private.
        // Every PrefsStore from this method reads and writes the same file.
        val sharedPreferences = context.getSharedPreferences(context.applicationContext.packageName, 0)
        return PrefsStore(sharedPreferences)
    }
}

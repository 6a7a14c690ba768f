/*
 * Builds the app's object graph by hand and hands it to fragments and view models. Shared objects
 * sit behind DoubleCheck providers, which build each one on its first get and return that same
 * instance afterwards: the preferences, the stored environment, the secure storage, the token and
 * user repositories, the API clients, the update manager and the locations database. The `create…`
 * functions build new objects on every call. Data flows from the preferences into the environment
 * and the secure storage. From there it goes into the headers client, the auth API and the token
 * repository, then into the authenticated client, the courier API and the delivery gateway.
 * Screens reach all of this only through `fragmentFactory()` and `viewModelFactory`, which match
 * the requested class exactly. Each built fragment or view model gets its own analytics handler.
 * `AuthConfigurator.configuration` must be set before anything first reads the auth API.
 */
package di

import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenFragment
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import app.delivery2.BoxDamagedNotifier
import app.delivery2.DeliveryRequestHandler
import app.courier.api.ShippingApi
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.api.AuthApi
import app.api.LanguageApi
import language.LanguageSync
import languages.LanguageRepository
import app.bluetooth.mapper.CancelUrlResolver
import app.carrier3.AddCarrierGate
import app.common.AppServices
import app.environments.repository.RemoteConfigTask
import app.session.flow.OnboardingPrefsCheck
import app.auth.flow.DeliveriesRemoteSource
import app.delivery.navigation.AccountApi
import androidx.lifecycle.createSavedStateHandle
import com.gardato.common.android.data.common.adapters.LocalDateTimeJsonAdapter
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.HomeViewModel
import app.environment.EnvironmentDataModel
import app.session.flow.UpdateProfileUseCase
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import support.TaskHandle
import app.session.flow.UserRepository
import com.gardato.pro.presentation.features.onboarding.OnboardingFragment
import com.gardato.pro.presentation.features.onboarding.OnboardingFragmentViewModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.pro.presentation.features.splash.SplashViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigManager
import config.RemoteConfigRepository
import core.ServiceBundle
import holders.ValueHolder
import inappupdates.InAppUpdatesAssistedFactory
import navigation.AppNavigator
import overrides.LocalOverrides
import perimeter.GetPerimeterUseCase
import repository.AuthRepository
import app.auth.AuthInterceptor
import app.auth.TokenExpiryChecker
import app.converters.ByteArrayConverterFactory
import app.courier.api.CourierApi
import com.squareup.moshi.Moshi
import network.Urls
import repository.TokenAuthenticator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.authsetup.AuthConfigurator
import app.crypto.keystore.AndroidKeystoreManager
import app.retrofit.RetrofitFactory
import app.storage.TokenStore
import app.token.TokenRepository
import interceptors.EnvironmentInterceptor
import interceptors.HeadersInterceptor
import interceptors.RetryInterceptor
import java.util.Locale
import okhttp3.OkHttpClient
import storage.SecureStorage
import app.gardato.retrieval.BleInfoDomainModel
import app.gardato.retrieval.BoxInfoDomainModel
import app.gardato.retrieval.BoxSize
import app.gardato.retrieval.DeliveryTrackingInfo
import app.gardato.retrieval.StepResult
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel
import app.transaction.IncidentUseCase
import app.transaction.SessionManager
import app.transaction.TransactionManager
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import app.transaction.LocationCacheUseCase
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageFragment
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import app.environments.LocalEnvironments
import app.environments.storage.EnvironmentStorage
import app.prefs.PrefsStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.barcode.BarcodeHolder
import app.gardato.common.CompositeHandler
import app.tracking.EventTracker
import app.tracking.TrackerConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf
import app.home.HomeRepositoryHolder
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.MainActivityViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import kotlinx.coroutines.Dispatchers
import fragment.ProvidedFragmentFactory
import javax.inject.Provider
import model.Environment
import app.home.HomeDataCollector
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionFragment
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import com.gardato.pro.presentation.features.news.NewLocationsFragment
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.pro.presentation.features.auth.SignupFragment
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import androidx.room.Room
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import delivery.DeliveryUseCase
import usecase.TransactionUseCase
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationFragment
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import app.delivery2.TypeformService
import app.gardato.common.DeliveryGateway
import com.gardato.pro.presentation.features.delivery.lock.open.autofix.AutoFixBSDialogFragment
import app.navigation.NavigationHandler
import barcode.BarcodeConfig
import com.gardato.pro.data.features.locations.sources.room.LocationsDataBase
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import data.NetworkClient
import data.SettingsRepository
import domain.CarrierSyncer
import domain.VersionChecker
import locationsdata.LocationsLocalDataSource
import permissions.PermissionsBuilder
import app.account.SetupAccountRepository
import app.common.ErrorMapper
import app.common.PhoneNumberProvider
import app.lifecycle.ErrorReporter2
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.pro.presentation.features.password.CheckPhoneFragment
import com.gardato.pro.presentation.features.password.CheckPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.password.SetPasswordFragmentViewModel
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment
import com.gardato.pro.presentation.features.password.VerifyPhoneFragmentViewModel
import com.gardato.pro.presentation.features.auth.legal.SignUpPrivacyPolicyFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailViewModel
import com.gardato.pro.presentation.features.auth.SignUpNameFragment
import com.gardato.pro.presentation.features.auth.SignUpNameFragmentViewModel
import validation.NameValidator
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import carrierdata.AddCarrierForm
import carrierdata.CarrierRepository
import analytics.AvailabilityAnalytics
import com.gardato.pro.presentation.features.availability.AvailabilityFragment
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import home.HomeRepository
import location.PromptedLocationUseCase
import perimeter.PerimeterRepository
import prompted.address.PromptedLocationRepository
import app.locations.LocationUsersRepository
import app.delivery2.FlagLoader
import app.scanner.ScanMode
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import app.session.flow.LogOutUseCase
import account.GetLockerByShortIdUseCase
import account.UserUseCase
import app.delivery2.TransactionRepository
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliveryAddresseeNameFragment
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import usecase.GetAvailableLockersBySearchUseCase
import usecase.OpenLockUseCase
import app.courier.CoroutineRunner
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexFragment
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import helpers.DeepLinkHelper
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.user.AccountFragment
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel
import session.SessionHolder
import com.gardato.pro.presentation.features.user.UserInfoFragment
import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel
import com.gardato.pro.presentation.features.user.LegalFragment
import com.gardato.pro.presentation.features.user.NotificationsFragment
import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel
import com.gardato.pro.presentation.features.user.SupportFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel
import app.news.NewsPreferencesTask
import app.data.UserLocalDataSource
import com.gardato.pro.presentation.features.invitation.InviteUserFragment
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import app.api2.OperationApi
import app.config.DeviceConfig
import app.sync2.SessionSyncer
import scanning.DeviceLookup
import stubs.ble.StandInScanner
import app.service.ServiceBundle as DoorServices
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import app.courier.api.BleOpeningApi
import lockusecase.GetLock1DeviceUseCase
import lockusecase.LockCommandUseCase

/**
 * The application component that CouriersApp creates and hands out as its generated component.
 * No annotation processor runs in this build, so the bindings that the app's start and its
 * screens use are written out here, the singletons behind DoubleCheck as app/di keeps them.
 */
class AppComponentImpl(val application: Application) {

    /** CouriersApp reads the application context through this. */
    val applicationContextModule: Context = application

    /**
     * Memoised, so the environment storage, the secure storage, the local overrides and the user
     * store all read and write one PrefsStore over the same file.
     */
    val preferencesProvider: Provider<PrefsStore> = DoubleCheck.provider(Provider {
        // The private preferences file named after the package, as AppComponent.createPrefsStore.
        PrefsStore(application.getSharedPreferences(application.packageName, 0))
    })

    /**
     * The stored environment; when none loads, the production default is stored first, as
     * AppComponent.createApiService does.
     */
    val environmentRepositoryProvider: Provider<LocalEnvironments> = DoubleCheck.provider(Provider {
        // The environment storage sits on the shared preferences, so a saved environment survives
        // restarts.
        val environments = LocalEnvironments(EnvironmentStorage(preferencesProvider.get()))
        // `current()` is called only as a probe: its result is thrown away, and only whether it
        // throws matters here.
        try {
            environments.current()
        } catch (exception: Exception) {
            // Any exception from the probe stores the default, whatever its cause. On a first
            // launch nothing is stored yet, the probe throws, and the default is written. Later
            // `current()` calls then return that default.
            environments.store.save(Environment("ES", "api.courier.example/"))
        }
        // The same instance comes back whether or not the default was written. Because the
        // provider is memoised, the probe runs at most once per process.
        environments
    })

    /**
     * Pairs the Android keystore manager with the shared preferences. The token store, the
     * location cache and the lock openings' location keys all write through this one instance.
     */
    val secureStorageProvider: Provider<SecureStorage> = DoubleCheck.provider(Provider {
        SecureStorage(AndroidKeystoreManager(), preferencesProvider.get())
    })

    /**
     * AppComponent.createHeadersClient: the environment, headers and retry interceptors.
     */
    fun createHeadersClient(): OkHttpClient.Builder {
        // The version name is read again each time a headers client is built, from this app's own
        // package.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        // A LinkedHashMap keeps the headers in the order they are put, for whatever iterates the
        // map later.
        val headers = LinkedHashMap<String, String>()
        // Version 2.3.0 on Android 14 gives "CourierApp/2.3.0 Android/14".
        headers["user-info"] = "CourierApp/" + versionName + " Android/" + Build.VERSION.RELEASE
        headers["device-model"] = Build.MANUFACTURER + "  " + Build.MODEL
        // A null android_id becomes an empty string, so the map never holds a null value.
        headers["device-id"] = Settings.Secure.getString(application.contentResolver, "android_id") ?: ""
        // A default locale of es_ES becomes "es-es". Lowercasing with Locale.ROOT keeps the result
        // the same whatever the device language is, for example on Turkish devices with their
        // dotted and dotless i.
        headers["device-language"] = Locale.getDefault().toString().replace("_", "-").lowercase(Locale.ROOT)
        // OkHttp runs interceptors in the order they are added: environment, then headers, then
        // retry. A builder is returned rather than a client, so the authenticated client can add
        // its own parts before `build()`. Each call starts from a fresh OkHttpClient.Builder, so
        // every API built from it gets a separate client.
        return OkHttpClient.Builder()
            .addInterceptor(EnvironmentInterceptor(environmentRepositoryProvider.get()))
            .addInterceptor(HeadersInterceptor(headers))
            .addInterceptor(RetryInterceptor())
    }

    /** The users API, at the URL that CouriersApp's ConfigInitializer configured. */
    val authApiProvider: Provider<AuthApi> = DoubleCheck.provider(Provider {
        // If the configuration is still null on the first get, `requireNotNull` throws
        // IllegalArgumentException. Because the provider is memoised, the auth URL is read once,
        // and a later change to the configuration does not reach this API.
        RetrofitFactory.newBuilder().baseUrl(requireNotNull(AuthConfigurator.configuration).authUrl)
            .client(createHeadersClient().build()).build().create(AuthApi::class.java)
    })

    /**
     * One repository for the process. The delivery gateway, the login, the session holder and
     * others read its `tokenStore`, so they all share that single store on the secure storage.
     */
    val tokenRepositoryProvider: Provider<TokenRepository> = DoubleCheck.provider(Provider {
        TokenRepository(authApiProvider.get(), TokenStore(secureStorageProvider.get()))
    })

    /**
     * AppComponent.createAuthenticatedClient: the headers client with the refresh-token
     * authenticator, the token-expiry check and the auth header.
     */
    fun createAuthenticatedClient(): OkHttpClient.Builder {
        // The repository is fetched once here and handed to the authenticator and to both
        // interceptors, so all three work on the same tokens.
        val tokenRepository = tokenRepositoryProvider.get()
        // OkHttp calls the authenticator when a response comes back 401. The two interceptors are
        // added after the headers client's three, so the chain runs environment, headers, retry,
        // expiry check, then auth header.
        return createHeadersClient().authenticator(TokenAuthenticator(tokenRepository))
            .addInterceptor(TokenExpiryChecker(tokenRepository))
            .addInterceptor(AuthInterceptor(tokenRepository))
    }

    /** The couriers API over the authenticated client. */
    val courierApiProvider: Provider<CourierApi> = DoubleCheck.provider(Provider {
        // Retrofit asks converter factories in the order they are added, so byte-array bodies are
        // handled before Moshi sees them. The base URL is built from the environment current at
        // the first get and then stays fixed for the life of the process.
        Retrofit.Builder().addConverterFactory(ByteArrayConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()))
            .baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), "couriers/v1/"))
            .client(createAuthenticatedClient().build()).build().create(CourierApi::class.java)
    })

    /** The courier's user (users/me) and the session flags kept in the preferences. */
    val userRepositoryProvider: Provider<UserRepository> = DoubleCheck.provider(Provider {
        // The user's local flags live in the shared preferences. Remote calls go through the
        // single courier API instance.
        UserRepository(UserRepository.UserLocalStore(preferencesProvider.get()), courierApiProvider.get())
    })

    /**
     * Play's in-app updates. The host has no Play Store, so this is the package's own fake
     * manager, which reports no update unless a test sets one.
     */
    val appUpdateManagerProvider: Provider<AppUpdateManager> = DoubleCheck.provider(Provider {
        // Memoised, so splash and home get the same manager and share any update state a test puts
        // into it.
        FakeAppUpdateManager(application)
    })

    /**
     * The remote environments the QA screen lists beside the current and custom ones. No source
     * of them is in the sources (no endpoint or config key names one), so there are none.
     */
    private val remoteEnvironments = object : TaskHandle {
        // Loading always yields an empty list of environment models.
        override suspend fun load(): Any? = emptyList<EnvironmentDataModel>()
        override val value: Any? get() = null
    }

    /**
     * `getInstance()` returns the default Firebase app's single Remote Config instance, so every
     * call here reaches the same object.
     */
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Home's invitation flag: user_invitation_enabled, a local override before remote config;
     * home loads it through FlagLoader kind 4.
     */
    private val userInvitationFlag = object : TaskHandle {
        // Each load builds a new gateway and loader and waits for kind 4's value.
        override suspend fun load(): Any? = FlagLoader(createDeliveryGateway(), 4).awaitValue()
        // A stored override wins whenever it is non-null. `toBoolean()` is true only for "true" in
        // any letter case, so an override of "yes" gives false without consulting remote config.
        // Only a missing override falls through to remote config.
        override val value: Any? get() = LocalOverrides(preferencesProvider.get()).getOverride("user_invitation_enabled")
            ?.toBoolean() ?: remoteConfig().getBoolean("user_invitation_enabled")
    }

    /** The Room database of cached locations and prompted addresses (delivery). */
    val locationsDataBaseProvider: Provider<LocationsDataBase> = DoubleCheck.provider(Provider {
        // One database for the process, named "database-locations". It is built on the first get.
        Room.databaseBuilder(application, LocationsDataBase::class.java, "database-locations").build()
    })

    /** The local side of the locations repository, on the database and the secure storage. */
    fun locationsLocalDataSource(): LocationsLocalDataSource = LocationsLocalDataSource(0).apply {
        // Each call makes a new data source, but every source works over the single shared
        // database.
        val database = locationsDataBaseProvider.get()
        // A fresh Moshi instance with the LocalDateTime adapter, the same setup the courier API
        // uses.
        moshi = Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()
        // The secure storage here is the shared instance, so anything this source keeps there is
        // visible to the token store and the location cache.
        storage = secureStorageProvider.get()
        this.database = database
        // Both DAOs come from the same database instance, so locations and prompted addresses are
        // read in one place.
        locationsDao = database.getLocationDao()
        promptedLocationsDao = database.getPromptedLocationDao()
    }

    /** The phone, SMS code and password steps of sign-up and password reset (couriers/v1 unauthenticated). */
    fun setupAccountRepository(): SetupAccountRepository = SetupAccountRepository(
        authApiProvider.get(),
        RetrofitFactory.newBuilder().baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), "couriers/v1/"))
            .client(createHeadersClient().build()).build().create(app.courier.api.AuthApi::class.java)
    )

    /** The delivery use-cases' gateway to the courier backend (AppComponent.createDeliveryGateway). */
    fun createDeliveryGateway(): DeliveryGateway = DeliveryGateway(
        DeliveriesRemoteSource(courierApiProvider.get()), remoteConfig(), application,
        authApiProvider.get(), tokenRepositoryProvider.get().tokenStore
    )

    /** The users API's language endpoint, over the authenticated client. */
    val languageApiProvider: Provider<LanguageApi> = DoubleCheck.provider(Provider {
        // The users/v1 path sits under the current environment's base URL. Calls go through the
        // authenticated client, so they carry the auth header and the refresh handling.
        RetrofitFactory.newBuilder().baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), "users/v1/"))
            .client(createAuthenticatedClient().build()).build().create(LanguageApi::class.java)
    })

    /** The device's locale, read when the language is synced (app/di's localizedRepository). */
    private val deviceLocale = object : TaskHandle {
        // Loading just returns the current value, so a language sync always uses the locale of the
        // moment it runs.
        override suspend fun load(): Any? = value
        // Read on every access, so a change of the device locale shows up at the next read.
        override val value: Any? get() = java.util.Locale.getDefault()
    }

    /**
     * Not memoised: each get builds a new creator around this component.
     */
    val logOutWorkerFactoryProvider: Provider<LogOutWorkerCreator> = Provider { LogOutWorkerCreator(this) }

    /** The Amplitude client (stubs/analytics stand-in), one for the app. */
    val eventTracker: EventTracker by lazy { EventTracker(TrackerConfiguration(application)) }

    /**
     * The analytics tracker that the wiring sets on every screen and view model: each event goes to
     * Amplitude and to Firebase Analytics (both stand-ins in stubs/analytics).
     */
    fun createPlatformConfig(): CompositeHandler = CompositeHandler(
        eventTracker::track,
        { name, values ->
            val params = values.map { (key, value) -> key to (value as? Number ?: value?.toString()) }
            // Number values keep their type and everything else is turned into a string, so
            // bundleOf receives only types a Bundle stores directly. For example, count=3 stays an
            // Int, while a UUID value is sent as its string form and a null value stays null. The
            // Firebase instance is looked up again for each event.
            FirebaseAnalytics.getInstance(application).logEvent(name, bundleOf(*params.toTypedArray()))
        }
    )

    /**
     * Every fragment of the app, keyed by class, built as app/di's fragment table builds them:
     * constructor arguments first, then the analytics tracker.
     */
    fun fragmentFactory(): ProvidedFragmentFactory = ProvidedFragmentFactory(mapOf(
        SplashFragment::class.java to Provider {
            // The update factory wraps the shared update manager, so splash and home check updates
            // through one manager.
            SplashFragment(InAppUpdatesAssistedFactory(appUpdateManagerProvider.get()))
                .apply { analytics = createPlatformConfig() }
        },
        OnboardingFragment::class.java to Provider {
            // The provider runs only when the onboarding fragment is created, so handing it
            // `fragmentFactory()` builds a new factory then and does not recurse while this map is
            // being built.
            OnboardingFragment(fragmentFactory()).apply { analytics = createPlatformConfig() }
        },
        HomeFragment::class.java to Provider {
            // Uses the same shared update manager as splash.
            HomeFragment(InAppUpdatesAssistedFactory(appUpdateManagerProvider.get()))
                .apply { analytics = createPlatformConfig() }
        },
        LoginFragment::class.java to Provider { LoginFragment().apply { analytics = createPlatformConfig() } },
        // password
        CheckPhoneFragment::class.java to Provider { CheckPhoneFragment().apply { analytics = createPlatformConfig() } },
        VerifyPhoneFragment::class.java to Provider { VerifyPhoneFragment().apply { analytics = createPlatformConfig() } },
        SetPasswordFragment::class.java to Provider { SetPasswordFragment().apply { analytics = createPlatformConfig() } },

        // account
        AccountFragment::class.java to Provider { AccountFragment().apply { analytics = createPlatformConfig() } },
        UserInfoFragment::class.java to Provider { UserInfoFragment().apply { analytics = createPlatformConfig() } },
        NotificationsFragment::class.java to Provider { NotificationsFragment().apply { analytics = createPlatformConfig() } },
        LegalFragment::class.java to Provider { LegalFragment().apply { analytics = createPlatformConfig() } },
        SupportFragment::class.java to Provider { SupportFragment().apply { analytics = createPlatformConfig() } },
        DeleteAccountFragment::class.java to Provider { DeleteAccountFragment().apply { analytics = createPlatformConfig() } },

        // delivery
        LocationIdentificationQrScannerFragment::class.java to Provider {
            // The scanner gets a default BarcodeConfig, a new permissions builder and a navigation
            // handler on the application context.
            LocationIdentificationQrScannerFragment(BarcodeConfig(), PermissionsBuilder(), NavigationHandler(application))
                .apply { analytics = createPlatformConfig() }
        },
        LocationIdentificationControlLetterFragment::class.java to Provider {
            // Every navigation-taking fragment here gets its own NavigationHandler built on the
            // application rather than on an activity.
            LocationIdentificationControlLetterFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },

        // home actions
        CancelTransactionFragment::class.java to Provider { CancelTransactionFragment().apply { analytics = createPlatformConfig() } },
        NewLocationsFragment::class.java to Provider { NewLocationsFragment().apply { analytics = createPlatformConfig() } },
        // On the plain Compose base, which has no analytics to set.
        OfflineFragment::class.java to Provider { OfflineFragment() },

        AvailabilityFragment::class.java to Provider { AvailabilityFragment().apply { analytics = createPlatformConfig() } },
        // sign-up
        SignUpPrivacyPolicyFragment::class.java to Provider { SignUpPrivacyPolicyFragment().apply { analytics = createPlatformConfig() } },
        SignUpNameFragment::class.java to Provider { SignUpNameFragment().apply { analytics = createPlatformConfig() } },
        SignUpEmailFragment::class.java to Provider { SignUpEmailFragment().apply { analytics = createPlatformConfig() } },
        SignUpCarrierCountryFragment::class.java to Provider { SignUpCarrierCountryFragment().apply { analytics = createPlatformConfig() } },
        SignUpTaldeVelFragment::class.java to Provider { SignUpTaldeVelFragment().apply { analytics = createPlatformConfig() } },

        // opening
        UnSuccessTransactionFragment::class.java to Provider {
            // Same wiring as the other navigation fragments: a new handler on the application,
            // then the analytics handler.
            UnSuccessTransactionFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },
        OpenLockFragment::class.java to Provider {
            // The lock opening screen gets its own navigation handler, built fresh for each
            // fragment instance.
            OpenLockFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },
        CancellationFragment::class.java to Provider { CancellationFragment().apply { analytics = createPlatformConfig() } },
        AutoFixBSDialogFragment::class.java to Provider { AutoFixBSDialogFragment().apply { analytics = createPlatformConfig() } },

        // deep links
        EntryPointTransactionFragment::class.java to Provider {
            // The deep-link entry point navigates through a new handler on the application
            // context.
            EntryPointTransactionFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },
        DeeplinkDeliveryOtherPackageFragment::class.java to Provider {
            // Same construction as the entry point: a new handler, then the analytics handler.
            DeeplinkDeliveryOtherPackageFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },

        // parcel
        ParcelIdentificationFragment::class.java to Provider {
            // The parcel scanner is limited to the BARCODE scan mode and reports through
            // crash.CrashReporter.
            ParcelIdentificationFragment(crash.CrashReporter(), BarcodeConfig(listOf(ScanMode.BARCODE)))
                .apply { analytics = createPlatformConfig() }
        },

        // invite
        InviteUserFragment::class.java to Provider { InviteUserFragment().apply { analytics = createPlatformConfig() } },
        // recipient and delivery
        DeliveryAddresseeNameFragment::class.java to Provider { DeliveryAddresseeNameFragment().apply { analytics = createPlatformConfig() } },
        DeliveryQuameNexFragment::class.java to Provider { DeliveryQuameNexFragment().apply { analytics = createPlatformConfig() } },
        DeliveryAddresseeCreationFragment::class.java to Provider { DeliveryAddresseeCreationFragment().apply { analytics = createPlatformConfig() } },

        // damage report
        TelnoFenFragment::class.java to Provider { TelnoFenFragment().apply { analytics = createPlatformConfig() } },

        // sign-up tab host, as app/di's entry 5 builds it
        SignupFragment::class.java to Provider { SignupFragment().apply { analytics = createPlatformConfig() } },

        // door
        AccessDoorFragment::class.java to Provider { AccessDoorFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() } },
        // multi-collection and search
        MultiCollectionFragment::class.java to Provider {
            // Multi-collection gets a new navigation handler like the other opening and deep-link
            // screens.
            MultiCollectionFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },
        SearchAddresseeFragment::class.java to Provider {
            // The addressee search navigates through its own new handler.
            SearchAddresseeFragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },

        // lock1
        OpenLock1Fragment::class.java to Provider {
            // The lock1 opening screen is wired like the other navigation fragments.
            OpenLock1Fragment(NavigationHandler(application)).apply { analytics = createPlatformConfig() }
        },
    ))

    /**
     * The view models of the app, keyed by class, as app/di's view-model table builds them; each
     * gets the analytics tracker.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Classes are matched by exact equality, so a subclass of a listed view model falls
        // through to the exception. The creation extras supply the saved-state handle for those
        // view models that take one.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Each branch builds a new instance for every request. The shared pieces are only the
            // memoised providers they read.
            val viewModel: ViewModel = when (modelClass) {
                // The barcode holder reads the shared token repository. The HomeRepositoryHolder
                // here is a new instance, separate from the one HomeViewModel gets.
                MainActivityViewModel::class.java -> MainActivityViewModel(
                    BarcodeHolder(tokenRepositoryProvider.get()), Dispatchers.IO, HomeRepositoryHolder()
                )
                // The carrier gate reads the shared token store through its gateway. The
                // onboarding check reads the shared user repository. The remote-config task goes
                // through a manager whose repository checks local overrides on the shared
                // preferences.
                SplashViewModel::class.java -> SplashViewModel(
                    AddCarrierGate(AppServices(AppServices.Gateway(tokenRepositoryProvider.get().tokenStore), remoteConfig()), 0),
                    CancelUrlResolver(ServiceBundle(remoteConfig())),
                    OnboardingPrefsCheck(userRepositoryProvider.get(), 4),
                    RemoteConfigTask(RemoteConfigManager(RemoteConfigRepository(
                        ValueHolder(remoteConfig()), LocalOverrides(preferencesProvider.get()))), 4),
                    // Nothing compiled runs the perimeter check yet; it takes the check and the logout.
                    GetPerimeterUseCase({ true }, {}),
                    Dispatchers.IO
                )
                // The profile use case works on the shared user repository, so a change made here
                // is what the other screens read.
                OnboardingFragmentViewModel::class.java ->
                    OnboardingFragmentViewModel(UpdateProfileUseCase(userRepositoryProvider.get()), Dispatchers.IO)
                // One LocalEnvironments instance fills the environment task and both value
                // holders. The screen's reads and its saves therefore go to the same store the
                // network layer uses.
                EnvironmentsViewModel::class.java -> {
                    val environments = environmentRepositoryProvider.get()
                    // The remote list comes from the empty `remoteEnvironments` handle, through an
                    // AccountApi task of kind 1.
                    EnvironmentsViewModel(
                        RemoteConfigTask(AccountApi(remoteEnvironments), 1), RemoteConfigTask(environments),
                        ValueHolder(environments), CancelUrlResolver(ServiceBundle(remoteConfig())),
                        ValueHolder(environments), Dispatchers.IO
                    )
                }
                // One repository fills all three of the view model's repository parameters, so an
                // override written here is the value it reads back.
                RemoteConfigFragmentViewModel::class.java -> {
                    val repository = RemoteConfigRepository(ValueHolder(remoteConfig()), LocalOverrides(preferencesProvider.get()))
                    // The task of kind 2 wraps the same repository in a value holder.
                    RemoteConfigFragmentViewModel(RemoteConfigTask(ValueHolder(repository), 2), repository, repository, Dispatchers.IO)
                }
                // One user repository is fetched and shared by both profile use cases and both
                // onboarding checks, of kinds 1 and 2.
                HomeViewModel::class.java -> {
                    val userRepository = userRepositoryProvider.get()
                    // The saved-state handle comes from the creation extras, so this view model's
                    // state survives process recreation.
                    HomeViewModel(
                        UpdateProfileUseCase(userRepository), OnboardingPrefsCheck(userRepository, 1),
                        DeliveriesRemoteSource(courierApiProvider.get()), UpdateProfileUseCase(userRepository),
                        OnboardingPrefsCheck(userRepository, 2),
                        // Kind 3 syncs the device language (me/language), as app/di's entry 15 builds it.
                        RemoteConfigTask(LanguageSync(LanguageRepository(languageApiProvider.get()), deviceLocale), 3),
                        // The invitation flag loads through FlagLoader kind 4 (user_invitation_enabled,
                        // a local override first); the others and the news preferences are not
                        // compiled yet and nothing reads them.
                        userInvitationFlag, Unit, Unit,
                        Dispatchers.IO, HomeRepositoryHolder(), extras.createSavedStateHandle()
                    )
                }
                // Login writes through the shared token store, which the authenticated client then
                // reads for its auth header.
                LoginViewModel::class.java -> LoginViewModel(
                    AuthRepository(authApiProvider.get(), tokenRepositoryProvider.get().tokenStore),
                    Dispatchers.IO, AppNavigator()
                )
                // password
                VerifyPhoneFragmentViewModel::class.java ->
                    VerifyPhoneFragmentViewModel(setupAccountRepository(), authApiProvider.get(), Dispatchers.IO, ErrorReporter2())
                // Each password-step view model gets a new setup repository. These repositories
                // call the unauthenticated couriers API over the headers client.
                SetPasswordFragmentViewModel::class.java ->
                    SetPasswordFragmentViewModel(setupAccountRepository(), Dispatchers.IO, ErrorReporter2())
                // Besides the setup repository and the auth API, this view model takes the phone
                // number provider and the error mapper.
                CheckPhoneFragmentViewModel::class.java -> CheckPhoneFragmentViewModel(
                    setupAccountRepository(), authApiProvider.get(), Dispatchers.IO, PhoneNumberProvider(), ErrorMapper(), ErrorReporter2()
                )
                // The code entry runs on Dispatchers.Default and needs nothing from the graph.
                SmsVerificationCodeViewModel::class.java -> SmsVerificationCodeViewModel(Dispatchers.Default)
                // Country and phone repositories are built new for this view model.
                PhoneInputViewModel::class.java -> PhoneInputViewModel(
                    domain.CountryRepository(), domain.PhoneRepository(), Dispatchers.IO, ErrorReporter2()
                )

                // account
                AccountFragmentViewModel::class.java -> AccountFragmentViewModel(
                    LogOutUseCase(userRepositoryProvider.get(), SessionHolder(application, tokenRepositoryProvider.get().tokenStore),
                        LocationUsersRepository(locationsLocalDataSource(), DeliveriesRemoteSource(courierApiProvider.get()))),
                    Dispatchers.IO, ErrorReporter2()
                )
                // Profile edits go through the shared user repository.
                UserInfoFragmentViewModel::class.java ->
                    UserInfoFragmentViewModel(UpdateProfileUseCase(userRepositoryProvider.get()), Dispatchers.IO, ErrorReporter2())
                // Both notification use cases wrap the same user repository, so their reads and
                // writes meet in one place.
                NotificationsFragmentViewModel::class.java -> {
                    val userRepository = userRepositoryProvider.get()
                    // The two profile use cases are separate instances over that one repository.
                    NotificationsFragmentViewModel(
                        UpdateProfileUseCase(userRepository), UpdateProfileUseCase(userRepository), Dispatchers.IO, ErrorReporter2()
                    )
                }
                // The news-preferences task pairs the user repository with a local source on the
                // shared token store.
                DeleteAccountFragmentViewModel::class.java -> DeleteAccountFragmentViewModel(
                    NewsPreferencesTask(userRepositoryProvider.get(), UserLocalDataSource(tokenRepositoryProvider.get().tokenStore)),
                    Dispatchers.IO, ErrorReporter2()
                )

                // delivery
                LocationIdentificationViewModel::class.java -> {
                    // The shared database supplies the DAOs for this screen's own local source.
                    val database = locationsDataBaseProvider.get()
                    // This source is set up with Moshi and the two DAOs only.
                    val localSource = LocationsLocalDataSource(0).apply {
                        moshi = Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()
                        promptedLocationsDao = database.getPromptedLocationDao()
                        locationsDao = database.getLocationDao()
                    }
                    // A partner deep link's delivery is created at the identified location with the partner's token.
                    val deepLinkDeliveries = object : VersionChecker {
                        // The scan method argument is dropped. The box id is passed on as the
                        // label code of the partner delivery.
                        override suspend fun createDelivery(boxId: String?, method: scanning.Analytics,
                            deliveryInfo: com.gardato.pro.presentation.features.delivery.models.TransactionInfo.Delivery,
                            clientReference: Boolean) = createPartnerDelivery(boxId, deliveryInfo, clientReference)
                    }
                    // A retrieval's failed locker request may be sent again when remote config bypasses the wrong-location check.
                    val retrySettings = object : SettingsRepository {
                        // Remote config is read on every call, so a changed flag takes effect at
                        // the next check.
                        override suspend fun isRetryAllowed() = remoteConfig().getBoolean("bypass_deliver_wrong_user_location_enabled")
                    }
                    // The same deep-link object fills both of its parameters. The location cache
                    // uses mode 1, and the analytics handler is also passed in directly.
                    LocationIdentificationViewModel(
                        extras.createSavedStateHandle(), OnboardingPrefsCheck(userRepositoryProvider.get(), 0),
                        NetworkClient(DeliveriesRemoteSource(courierApiProvider.get()), localSource),
                        deepLinkDeliveries, CarrierSyncer(), deepLinkDeliveries,
                        LocationCacheUseCase(createDeliveryGateway(), secureStorageProvider.get(), 1), retrySettings,
                        Dispatchers.IO, createPlatformConfig(), AppNavigator()
                    )
                }

                // home actions
                CancelTransactionViewModel::class.java -> {
                    // One collector is both the cancel's use case and the stream of its outcome.
                    val cancellation = HomeDataCollector(DeliveriesRemoteSource(courierApiProvider.get()))
                    // The view model reads its transaction arguments from the saved-state handle.
                    CancelTransactionViewModel(cancellation, cancellation, Dispatchers.IO, extras.createSavedStateHandle())
                }
                // The news screen gets a new HomeRepositoryHolder of its own.
                NewLocationsViewModel::class.java ->
                    NewLocationsViewModel(DeliveriesRemoteSource(courierApiProvider.get()), HomeRepositoryHolder(), Dispatchers.IO)
                // Kind 4: fetches the remote config, true when it holds any value.
                OfflineViewModel::class.java -> OfflineViewModel(
                    RemoteConfigTask(RemoteConfigManager(RemoteConfigRepository(
                        ValueHolder(remoteConfig()), LocalOverrides(preferencesProvider.get()))), 4),
                    Dispatchers.IO
                )

                // The locations repository is built once here and shared by the prompted-location
                // repository and the use case.
                AvailabilityViewModel::class.java -> {
                    val locations = LocationUsersRepository(locationsLocalDataSource(), DeliveriesRemoteSource(courierApiProvider.get()))
                    // Both perimeter lambdas are evaluated at call time. A locale of es_ES gives
                    // "ES", and the URL follows the stored environment. This view model gets
                    // analytics three times: inside AvailabilityAnalytics, in `apply`, and in the
                    // general assignment after the `when`.
                    AvailabilityViewModel(
                        PerimeterRepository({ Locale.getDefault().country }, { Urls.buildUrl(environmentRepositoryProvider.get(), "couriers/v1/") }),
                        RemoteConfigRepository(ValueHolder(remoteConfig()), LocalOverrides(preferencesProvider.get())),
                        PromptedLocationUseCase(PromptedLocationRepository(locations), locations),
                        AvailabilityAnalytics(createPlatformConfig()), Dispatchers.IO, HomeRepository()
                    ).apply { analytics = createPlatformConfig() }
                }
                // sign-up
                SignUpNameFragmentViewModel::class.java -> SignUpNameFragmentViewModel(NameValidator())
                // Email sign-up needs no collaborators.
                SignUpEmailViewModel::class.java -> SignUpEmailViewModel()
                // The country step gets the shared preferences directly.
                SignUpCarrierCountryFragmentViewModel::class.java -> SignUpCarrierCountryFragmentViewModel(
                    domain.CountryRepository(), preferencesProvider.get(), Dispatchers.IO, ErrorReporter2())
                // One saved-state handle is used both for the view model and inside the carrier
                // lookup.
                SignUpTaldeVelViewModel::class.java -> extras.createSavedStateHandle().let { handle ->
                    val courierAuthApi = RetrofitFactory.newBuilder().baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), "couriers/v1/"))
                        .client(createHeadersClient().build()).build().create(app.courier.api.AuthApi::class.java)
                    // The country lambda reads the handle each time it is called. An entry with
                    // countryAlpha2Code "FR" gives "FR", and a missing entry gives null. The
                    // carrier gate is built with a gateway holding no token store, as kind 1.
                    SignUpTaldeVelViewModel(
                        handle,
                        CarrierRepository(courierAuthApi) { handle.get<SetupAccountInfoModel>("setupAccountInfoModel")?.countryAlpha2Code },
                        setupAccountRepository(), UpdateProfileUseCase(userRepositoryProvider.get()),
                        AddCarrierForm(application, AddCarrierGate(AppServices(AppServices.Gateway(null), remoteConfig()), 1)),
                        Dispatchers.IO
                    )
                }

                // opening
                UnSuccessTransactionViewModel::class.java -> UnSuccessTransactionViewModel(
                    LogOutUseCase(userRepositoryProvider.get(), SessionHolder(application, tokenRepositoryProvider.get().tokenStore),
                        LocationUsersRepository(locationsLocalDataSource(), DeliveriesRemoteSource(courierApiProvider.get()))),
                    extras.createSavedStateHandle(), Dispatchers.IO
                )
                // One transaction use case fills three parameters here and in lock1; the courier
                // API it receives is the shared instance.
                OpenLockViewModel::class.java -> {
                    val transactions = TransactionUseCase(DeliveriesRemoteSource(courierApiProvider.get()), courierApiProvider.get())
                    // The opened location's keys are kept in the secure storage, where a following partner
                    // delivery finds it for reuse. A partner transaction's location is looked up with the partner's token.
                    val deliveries = DeliveryUseCase(object : DeliveryUseCase.Repository {
                        // Each location key is written one by one into the shared secure storage.
                        override val customKeys = DeliveryUseCase.CustomKeys { keys -> keys.forEach { secureStorageProvider.get().put(it) } }
                        // A Delivery is looked up by tracking id. Anything else is cast to
                        // Retrieval and looked up by its id, so any other type throws
                        // ClassCastException. Each lookup builds a new ShippingApi and sends the
                        // transaction's access token as "Bearer <token>".
                        override suspend fun getLocationInfo(transaction: Any) = when (transaction) {
                            is app.model.Delivery -> createShippingApi().getLocationInfoByTracking("Bearer " + transaction.accessToken, transaction.trackingId)
                            else -> (transaction as app.model.Retrieval).let { createShippingApi().getLocationInfo("Bearer " + it.accessToken, it.gardatoId) }
                        }
                    })
                    // The transaction and delivery use cases each fill two parameters of the view
                    // model.
                    OpenLockViewModel(extras.createSavedStateHandle(), transactions, transactions, deliveries, deliveries, Dispatchers.IO)
                }
                // The cancellation form service calls through a new delivery gateway.
                CancellationViewModel::class.java -> CancellationViewModel(
                    TypeformService(createDeliveryGateway()),
                    Dispatchers.IO, extras.createSavedStateHandle()
                )

                // deep links
                EntryPointTransactionViewModel::class.java -> {
                    // One IncidentUseCase over a new session manager fills all three partner
                    // parameters.
                    val partner = IncidentUseCase(createSessionManager())
                    // The location cache here uses mode 0.
                    EntryPointTransactionViewModel(extras.createSavedStateHandle(), partner, partner, partner,
                        LocationCacheUseCase(createDeliveryGateway(), secureStorageProvider.get(), 0), Dispatchers.IO)
                }
                // Mode 2 clears the location kept from the last opening.
                DeeplinkDeliveryOtherPackageViewModel::class.java -> DeeplinkDeliveryOtherPackageViewModel(
                    LocationCacheUseCase(createDeliveryGateway(), secureStorageProvider.get(), 2), Dispatchers.IO, extras.createSavedStateHandle()
                )

                // parcel: the scanner's location check goes through the locations repository, as app/di's entry 26 builds it.
                ParcelIdentificationViewModel::class.java -> ParcelIdentificationViewModel(
                    TypeformService(createDeliveryGateway()), Dispatchers.IO,
                    LocationUsersRepository(locationsLocalDataSource(), DeliveriesRemoteSource(courierApiProvider.get())),
                    FlagLoader(createDeliveryGateway(), 3)
                )

                // recipient and delivery
                DeliverySearchAddresseeViewModel::class.java -> {
                    // The remote source built here feeds only the locations repository used by the
                    // search.
                    val source = DeliveriesRemoteSource(courierApiProvider.get())
                    // The transaction repository pairs a new gateway with the shared user
                    // repository.
                    val deliveries = TransactionRepository(createDeliveryGateway(), userRepositoryProvider.get())
                    // The two OpenLockUseCase arguments are separate instances. This view model
                    // runs on Dispatchers.Main, unlike most of the others, which take IO.
                    DeliverySearchAddresseeViewModel(
                        GetAvailableLockersBySearchUseCase(LocationUsersRepository(locationsLocalDataSource(), source)),
                        GetLockerByShortIdUseCase(), OpenLockUseCase(), FlagLoader(createDeliveryGateway(), 3), OpenLockUseCase(),
                        UserUseCase(userRepositoryProvider.get()), deliveries, createPlatformConfig(), Dispatchers.Main,
                        extras.createSavedStateHandle()
                    )
                }
                // One gateway is shared by the transaction repository and the coroutine runner.
                DeliveryQuameNexViewModel::class.java -> {
                    val gateway = createDeliveryGateway()
                    // The saved-state handle and the analytics handler come first in this
                    // constructor.
                    DeliveryQuameNexViewModel(
                        extras.createSavedStateHandle(), createPlatformConfig(), TransactionRepository(gateway, userRepositoryProvider.get()),
                        Dispatchers.Main, CoroutineRunner(gateway), DeepLinkHelper()
                    )
                }
                // Addressee creation also takes Dispatchers.Main and a transaction repository over
                // a new gateway.
                DeliveryAddresseeCreationViewModel::class.java -> DeliveryAddresseeCreationViewModel(
                    TransactionRepository(createDeliveryGateway(), userRepositoryProvider.get()),
                    createPlatformConfig(), Dispatchers.Main
                )

                // damage report: a partner's report goes to the partner API with the transaction's access token.
                TelnoFenViewModel::class.java -> TelnoFenViewModel(
                    extras.createSavedStateHandle(), TypeformService(createDeliveryGateway()),
                    DeliveryRequestHandler(createShippingApi(), createDeliveryGateway()),
                    BoxDamagedNotifier(createDeliveryGateway(), userRepositoryProvider.get()), Dispatchers.IO
                )

                // door: the recipient's doors and each door's opening command come from the partner API with the
                // transaction's access token; the door is found by MAC (StandInScanner: no radio here) and its answer is
                // relayed to the backend through OperationApi.
                AccessDoorViewModel::class.java -> AccessDoorViewModel(
                    IncidentUseCase(createSessionManager()), CancelUrlResolver(ServiceBundle(remoteConfig())),
                    DeviceLookup(StandInScanner::peripheral),
                    SessionSyncer(DoorServices(createShippingApi(), DeviceConfig(createOperationApi())), TokenStore(secureStorageProvider.get())),
                    Dispatchers.IO, ErrorReporter2(), extras.createSavedStateHandle()
                )
                // lock1: the lock is found by MAC (StandInScanner: no radio here); its answers are relayed
                // to devices/v1, the box's location keys kept as the keypad opening keeps them.
                OpenLock1ViewModel::class.java -> {
                    // Built the same way as for the keypad opening, over the shared courier API.
                    val transactions = TransactionUseCase(DeliveriesRemoteSource(courierApiProvider.get()), courierApiProvider.get())
                    // The location lookups and key storage are identical to the keypad opening's
                    // repository.
                    val locations = DeliveryUseCase(object : DeliveryUseCase.Repository {
                        override val customKeys = DeliveryUseCase.CustomKeys { keys -> keys.forEach { secureStorageProvider.get().put(it) } }
                        override suspend fun getLocationInfo(transaction: Any) = when (transaction) {
                            is app.model.Delivery -> createShippingApi().getLocationInfoByTracking("Bearer " + transaction.accessToken, transaction.trackingId)
                            else -> (transaction as app.model.Retrieval).let { createShippingApi().getLocationInfo("Bearer " + it.accessToken, it.gardatoId) }
                        }
                    })
                    // The device lookup gets its own scope. Because that scope has a
                    // SupervisorJob, a failing child coroutine does not cancel the others running
                    // in it. Device answers are relayed through OperationApi.
                    val devices = GetLock1DeviceUseCase(GetLock1DeviceUseCase.Factory(GetLock1DeviceUseCase.Client(StandInScanner::peripheral),
                        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.IO), DeviceConfig(createOperationApi())))
                    // Courier commands go to couriers/v1/ over the authenticated client, so they
                    // carry the courier's own token.
                    val courierCommands = lock1Retrofit("couriers/v1/", createAuthenticatedClient()).create(BleOpeningApi::class.java)
                    // The courier command ignores the token argument; the auth interceptor
                    // supplies the header.
                    val commands = LockCommandUseCase { id, _ -> courierCommands.openByBle(id) }
                    // The partner command sends the given token as "Bearer <token>" through a new
                    // ShippingApi.
                    val partnerCommands = LockCommandUseCase { id, token -> createShippingApi().openBle("Bearer " + token, id) }
                    // A null version name becomes an empty string.
                    val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
                    // The transaction use case fills three parameters and the location use case
                    // two. The constructor also takes a new delivery repository, a
                    // finish-transaction use case, a crash reporter, the version name and the
                    // device model.
                    OpenLock1ViewModel(devices, commands, delivery.DeliveryRepository(), partnerCommands, transactions, transactions,
                        usecase.FinishTransactionUseCase(), locations, transactions, locations, Dispatchers.IO,
                        extras.createSavedStateHandle(), reporting.CrashReporter(), versionName, Build.MODEL)
                }

                // multi-collection and search: kind 1 tells whether the recipient may be searched by phone, kind 0 whether a delivery may leave the recipient's location.
                MultiCollectionViewModel::class.java -> {
                    // The partner use case fills two parameters. Each `createSessionManager()`
                    // call builds its own manager with its own ShippingApi, so the one here and
                    // the one inside TransactionManager are separate.
                    val partner = IncidentUseCase(createSessionManager())
                    // The location cache here uses mode 1, and flag kind 0 loads through a new
                    // gateway.
                    MultiCollectionViewModel(
                        extras.createSavedStateHandle(), partner, TransactionManager(createSessionManager(), createDeliveryGateway()), partner,
                        LocationCacheUseCase(createDeliveryGateway(), secureStorageProvider.get(), 1), FlagLoader(createDeliveryGateway(), 0),
                        ErrorReporter2(), Dispatchers.IO
                    )
                }
                // Search uses a new transaction manager over its own session manager and gateway.
                SearchAddresseeViewModel::class.java -> SearchAddresseeViewModel(
                    extras.createSavedStateHandle(), TransactionManager(createSessionManager(), createDeliveryGateway()), Dispatchers.IO
                )

                else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
            }
            (viewModel as? BaseViewModel)?.analytics = createPlatformConfig()
            // Each branch builds an instance of exactly the requested class, so the cast succeeds.
            return modelClass.cast(viewModel)!!
        }
    }

    // door
    /** The device relay (OperationApi): raw bytes a device answered, posted under the environment's base URL. */
    fun createOperationApi(): OperationApi = Retrofit.Builder().addConverterFactory(ByteArrayConverterFactory())
        .baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), ""))
        .client(createHeadersClient().build()).build().create(OperationApi::class.java)

    // deep links
    /** The partner calls (ShippingApi): each takes the deep link's token in its Authorization header. */
    fun createShippingApi(): ShippingApi = Retrofit.Builder().addConverterFactory(ByteArrayConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()))
        .baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), ""))
        .client(createHeadersClient().build()).build().create(ShippingApi::class.java)

    /**
     * Creates a partner deep link's delivery at the location with code [labelCode]; the box comes
     * back with its opening code and BLE info.
     */
    suspend fun createPartnerDelivery(labelCode: String?, info: TransactionInfo.Delivery, belongsToUser: Boolean): StepResult {
        // The package size may be null, in which case height, width and length are all sent as
        // null.
        val size = info.packageSize
        // Only one of phone and hash is filled, depending on the recipient's type: a Phone sends
        // its number and an empty hash, a PhoneHash the reverse, and any other recipient sends two
        // empty strings. A location id of "42" is sent as 42, while "A7" becomes null. A missing
        // label code is sent as an empty string. The current time is sent in epoch milliseconds.
        val created = createShippingApi().createDelivery("Bearer " + info.accessToken, info.trackingId,
            (info.recipient as? TransactionRecipientUiModel.Phone)?.phone.orEmpty(),
            (info.recipient as? TransactionRecipientUiModel.PhoneHash)?.hash.orEmpty(), labelCode.orEmpty(),
            info.locationId?.toIntOrNull(), belongsToUser, size?.height, size?.width, size?.length, System.currentTimeMillis())
        // Missing BLE info gives isBle false and a null MAC address.
        val ble = BleInfoDomainModel(created.bleInfo?.isBle ?: false, created.bleInfo?.macAddress)
        // Null identifiers of the created box become empty strings. The box size is always
        // UNKNOWN, whatever package size was sent.
        return DeliveryTrackingInfo(info.trackingId, created.gardatoId.orEmpty(), created.deliveryId,
            BoxInfoDomainModel(created.boxNumber, BoxSize.UNKNOWN, created.openCode, ble, created.lockId.orEmpty()))
    }

    // multi-collection and search
    /** The partner calls of a deep link's transaction (app/di's session manager). */
    fun createSessionManager() = SessionManager(createShippingApi(), remoteConfig())

    // lock1
    /** The raw-bytes calls of the Bluetooth opening (ble-opening) at [path] of the environment. */
    fun lock1Retrofit(path: String, client: OkHttpClient.Builder): Retrofit = Retrofit.Builder()
        .addConverterFactory(ByteArrayConverterFactory())
        .baseUrl(Urls.buildUrl(environmentRepositoryProvider.get(), path)).client(client.build()).build()

    /**
     * `from` requires the application context to implement GeneratedComponentManager and to return
     * this class; otherwise it throws ClassCastException.
     */
    companion object {
        /** The component of the application that [context] belongs to. */
        @JvmStatic
        fun from(context: Context): AppComponentImpl =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
    }
}

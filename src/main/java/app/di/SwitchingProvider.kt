/*
 * Builds the app's fragments and view models, choosing what to build from two integers fixed at
 * construction. A switchId of 0 selects fragments, which read their dependencies from delegate
 * cast to InputHint. Every other switchId selects view models, which read theirs from delegate
 * cast to FlowState. Within each family, id picks the concrete class, and an id with no branch
 * throws AssertionError carrying that id. Most branches build a fresh object on each get() call
 * and set its analytics property from createPlatformConfig() before returning it. Every scheduler
 * is created from componentImpl, while most other collaborators come from the delegate's component
 * or from SharedProviders.
 */
package app.di

import android.os.Build
import androidx.fragment.app.K_2
import app.api2.OperationApi
import app.auth.errors.AuthServiceClient
import app.barcode.BarcodeHolder
import app.bluetooth.mapper.CancelUrlResolver
import app.bluetooth.mapper.SessionDataSource
import app.bundle.ServiceBundle
import app.carrier3.AddCarrierGate
import app.carrier3.CarrierSignUp
import app.carrier3.PhoneCheckService
import app.component.ScopedComponent
import app.config.DeviceConfig
import app.courier.CoroutineFactory
import app.courier.CoroutineRunner
import app.delivery.location.LocationRepository
import app.delivery2.BoxDamagedNotifier
import app.delivery2.DeliveryRequestHandler
import app.delivery2.FlagLoader
import app.locations.LocationUsersRepository
import app.delivery2.TransactionRepository
import app.delivery2.TypeformService
import app.device.DeviceNames
import app.environments.data.FontsProvider
import app.environments.repository.RemoteConfigTask
import app.environments.repository.ValueHolder
import app.errors.ErrorReporter2
import app.gardato.common.CompositeHandler
import app.holder.TaggedHolder
import app.gardato.common.TaskHolder
import app.local.LocalDataSource
import app.lock.LockOpeningApi
import app.navigation.NavigationHandler
import app.news.NewsPreferencesTask
import app.perimeter.GetPerimeterUseCase
import app.perimeter.PerimeterRepository
import app.remoteconfig.RemoteConfigRepository
import app.request.RequestWrapper
import app.session.flow.OnboardingPrefsCheck
import app.session.flow.UpdateProfileUseCase
import app.shared.SharedProviders
import app.support2.AppSupportHelper
import app.support2.CardSupport
import app.support2.ShapeSupport
import app.sync2.SessionSyncer
import app.transaction.IncidentUseCase
import app.transaction.LocationCacheTask
import app.transaction.TransactionManager
import app.update.lifecycle.UpdateLifecycleManager
import prompted.address.PromptedLocationRepository
import validation.NameValidator
import com.gardato.auth.presentation.common.compose.phone.PhoneInputFragment
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.CountrySelectionBSDialogFragment
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragment
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import com.gardato.pro.presentation.MainActivityViewModel
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailViewModel
import com.gardato.pro.presentation.features.auth.SignUpNameFragment
import com.gardato.pro.presentation.features.auth.SignUpNameFragmentViewModel
import com.gardato.pro.presentation.features.auth.SignupFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import com.gardato.pro.presentation.features.auth.legal.SignUpPrivacyPolicyFragment
import com.gardato.pro.presentation.features.availability.AvailabilityFragment
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexFragment
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliveryAddresseeNameFragment
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageFragment
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.HomeViewModel
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionFragment
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import com.gardato.pro.presentation.features.onboarding.OnboardingFragment
import com.gardato.pro.presentation.features.onboarding.OnboardingFragmentViewModel
import com.gardato.pro.presentation.features.password.CheckPhoneFragment
import com.gardato.pro.presentation.features.password.CheckPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.password.SetPasswordFragmentViewModel
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment
import com.gardato.pro.presentation.features.password.VerifyPhoneFragmentViewModel
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.pro.presentation.features.splash.SplashViewModel
import com.gardato.pro.presentation.features.user.AccountFragment
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel
import com.gardato.pro.presentation.features.user.LegalFragment
import com.gardato.pro.presentation.features.user.NotificationsFragment
import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel
import com.gardato.pro.presentation.features.user.SupportFragment
import com.gardato.pro.presentation.features.user.UserInfoFragment
import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel
import com.gardato.qa.android.presentation.features.environments.EnvironmentsFragment
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import com.google.android.gms.internal.measurement.y1_2

/**
 * All four properties are vals, so a given instance returns the same kind of object on every
 * get(). componentImpl is read directly, without a cast, for schedulers, the app version name and
 * some platform configs. delegate is cast inside get() to InputHint or FlowState depending on
 * switchId. The two must therefore match: a switchId of 0 with a FlowState delegate fails with
 * ClassCastException on the first get(). The class implements get() from wg.a_2<T>.
 */
class SwitchingProvider<T>(
      val componentImpl: AppComponent,
      val delegate: ScopedComponent,
      val id: Int,
      val switchId: Int
    ) : wg.a_2<T> {
  /**
   * Every branch ends with a cast to T. Because T is erased and unbounded, that cast does no
   * runtime check here. A caller that expects a different type only sees a ClassCastException
   * later, where it uses the result. The suppression silences the compiler warning for these
   * casts. For example, with switchId 1 and id 17 the call returns a LoginViewModel, and a caller
   * typed for HomeViewModel would fail only on assignment.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun `get`(): T = when(switchId) {
    // Fragment bindings
    0 -> {
      // A fragment binding needs an InputHint delegate. Any other delegate type throws
      // ClassCastException here, before id is examined.
      val hint = delegate as InputHint
      // Ids 0 to 42 each map to one product. Any other id, including a negative one, reaches the
      // else branch and throws AssertionError(id).
      when (id) {
            // EnvironmentsFragment is returned without analytics, as are ids 37, 39, 40, 41 and
            // 42. Ids 11, 12 and 18 return non-fragment objects. Every other fragment id gets
            // analytics before it is returned.
            0 -> EnvironmentsFragment() as T
            // apply runs the assignment on the new instance and then returns that same instance.
            // The cast therefore applies to the fragment, not to the assignment.
            // createPlatformConfig() on the hint's component is called again on every get().
            1 -> LoginFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            // Ids 2 to 9 follow the same pattern as id 1: a no-argument constructor plus the
            // analytics assignment. Only the fragment class differs.
            2 -> SignUpCarrierCountryFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            3 -> SignUpTaldeVelFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            4 -> SignUpEmailFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            5 -> SignupFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            6 -> SignUpNameFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            7 -> SignUpPrivacyPolicyFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            8 -> DeliveryAddresseeNameFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            9 -> DeliveryQuameNexFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            // The result handler's value must be a NavigationHandler, or this cast throws
            // ClassCastException. Ids 13, 14, 15, 16, 31, 32, 34, 35 and 36 repeat this lookup,
            // each calling get() afresh. The handler goes into the constructor, while analytics is
            // set afterwards.
            10 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                UnSuccessTransactionFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // This branch builds a NavigationHandler rather than a fragment. It wraps the fragment
            // manager's value after casting it to K_2, and no analytics is set.
            11 -> NavigationHandler((hint.fragmentManager.get() as K_2)) as T
            // Nothing is built here. The branch returns whatever hint.savedStateHandle holds at
            // the moment of the call, so repeated calls do not create new objects.
            12 -> hint.savedStateHandle as T
            // This uses the same NavigationHandler lookup as id 10, passed as the only constructor
            // argument.
            13 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                LocationIdentificationControlLetterFragment(navigationHandler).apply {
                    this.analytics = hint.component.createPlatformConfig() } as T
            }
            // Two helpers are built inline for this fragment only: a new AppSupportHelper and a
            // RequestWrapper given the literal 27. The navigation lookup follows, and the three
            // values go to the constructor in that order.
            14 -> { val appSupportHelper = AppSupportHelper()
                val requestWrapper = RequestWrapper(27)
                val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                LocationIdentificationQrScannerFragment(appSupportHelper, requestWrapper,
                    navigationHandler).apply { this.analytics = hint.component.createPlatformConfig() } as T
            }
            // The open-lock fragments for ids 15 and 16 both take only the navigation handler.
            // They differ in class and package.
            15 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                OpenLockFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            16 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                OpenLock1Fragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // Home and splash (id 23) read updateLifecycle instead of resultHandler. They cast it
            // to UpdateLifecycleManager, which throws ClassCastException if the provider holds
            // anything else.
            17 -> { val updateLifecycleManager = (hint.updateLifecycle.get() as
                    UpdateLifecycleManager)
                HomeFragment(updateLifecycleManager).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // This branch passes this provider itself, with its componentImpl, delegate, id and
            // switchId, to SwitchingDelegate. The result is not a fragment and gets no analytics.
            18 -> SwitchingDelegate(this) as T
            // fragmentFactory() is a call on the hint, made anew on every get(). Its result goes
            // into the OnboardingFragment constructor before analytics is set.
            19 -> { val fragmentFactory = hint.fragmentFactory()
                OnboardingFragment(fragmentFactory).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // Ids 20 to 22 come from the password package. They use no-argument constructors with
            // the analytics assignment.
            20 -> CheckPhoneFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            21 -> SetPasswordFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            22 -> VerifyPhoneFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            23 -> { val updateLifecycleManager = (hint.updateLifecycle.get() as
                    UpdateLifecycleManager)
                SplashFragment(updateLifecycleManager).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // Ids 24 to 29 come from the user package and follow the same no-argument pattern.
            24 -> AccountFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            25 -> DeleteAccountFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            26 -> LegalFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            27 -> NotificationsFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            28 -> SupportFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            29 -> UserInfoFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            // The scheduler is created from componentImpl through the static
            // AppComponent.createScheduler, not from the hint's component. ShapeSupport is built
            // with the literals 16 and false, and the constructor takes the scheduler first.
            30 -> { val scheduler = AppComponent.createScheduler(componentImpl)
                val shapeSupport = ShapeSupport(16, false)
                ParcelIdentificationFragment(scheduler, shapeSupport).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // Ids 31, 32 and 34 to 36 are delivery fragments that take only the navigation
            // handler.
            31 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                EntryPointTransactionFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            32 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                MultiCollectionFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // CancelTransactionFragment takes no navigation handler, unlike the delivery fragments
            // around it.
            33 -> CancelTransactionFragment().apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            34 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                AccessDoorFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            35 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                SearchAddresseeFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            36 -> { val navigationHandler = (hint.resultHandler.get() as NavigationHandler)
                DeeplinkDeliveryOtherPackageFragment(navigationHandler).apply { this.analytics =
                    hint.component.createPlatformConfig() } as T
            }
            // Ids 37 and 39 to 42 return bare instances with no analytics assignment.
            37 -> OfflineFragment() as T
            38 -> AvailabilityFragment().apply { this.analytics = hint.component.createPlatformConfig() } as T
            39 -> CountrySelectionBSDialogFragment() as T
            40 -> PhoneInputFragment() as T
            // This is fully qualified because the simple name LoginFragment is already imported
            // from the pro auth package and used by id 1. This branch builds the class from the
            // auth login package instead.
            41 -> com.gardato.auth.presentation.features.login.LoginFragment() as T
            // This is the last valid fragment id. Ids above 42 fall through to the AssertionError
            // below.
            42 -> RemoteConfigFragment() as T
            else -> throw AssertionError(id)
          }
    }
    // View model bindings
    else -> {
      // Every switchId other than 0, not just 1, lands here and needs a FlowState delegate. A
      // mismatch throws ClassCastException before id is read.
      val flow = delegate as FlowState
      // Ids 0 to 39 map to view models, and anything else throws AssertionError(id). Collaborators
      // are built inside each branch. A factory such as
      // AppComponent.createSessionManager(flow.component) is called once per collaborator rather
      // than stored in a shared local.
      when (id) {
            // AccessDoorViewModel gets an IncidentUseCase over a session manager. It also gets a
            // CancelUrlResolver wrapped around y1_2, which is given the literal 1, the bluetooth
            // source and a FontsProvider over the OperationApi value.
            0 -> { val incidentHandler =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val bluetoothDataSource = flow.component.createBluetoothSource()
                // The OperationApi value is obtained by calling b with the class token on the
                // current sessionProvider value. That value is read again each time this branch
                // runs.
                val carrierApi = flow.component.sessionProvider.get().b(OperationApi::class.java)
                val cancelUrlResolver =
                    CancelUrlResolver(y1_2(1, bluetoothDataSource, FontsProvider(carrierApi)))
                // Two distinct SessionDataSource instances fill two separate parameters, so the
                // view model does not receive one shared instance for both.
                val sessionDataSource = SessionDataSource()
                val sessionDataSource2 = SessionDataSource()
                // cancelUrlResolver2 and sessionSyncer each get their own ServiceBundle. Each
                // bundle comes from its own okHttpProvider.get() and createFetchConfig() calls,
                // and sessionSyncer also takes another session manager.
                val cancelUrlResolver2 = CancelUrlResolver(ServiceBundle(flow.component.okHttpProvider.get(),
                    flow.component.createFetchConfig()))
                val sessionSyncer = SessionSyncer(ServiceBundle(flow.component.okHttpProvider.get(),
                    flow.component.createFetchConfig()), AppComponent.createSessionManager(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                // The scheduler comes from componentImpl, while the remaining dependencies come
                // from flow.component, the FlowState or SharedProviders. The constructor receives
                // nine arguments in the order listed.
                val scheduler = AppComponent.createScheduler(componentImpl)
                val savedStateHandle = flow.savedStateHandle
                AccessDoorViewModel(incidentHandler, cancelUrlResolver, sessionDataSource,
                    sessionDataSource2, cancelUrlResolver2, sessionSyncer, carrierDispatcher,
                    scheduler, savedStateHandle).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // logOutUseCase() is called on the FlowState itself, not on its component. Case 37
            // uses it the same way.
            1 -> { val logOutUseCase = flow.logOutUseCase()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                AccountFragmentViewModel(logOutUseCase, carrierDispatcher, scheduler).apply
                        { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // PerimeterRepository is built here from a DeviceConfig over the analytics provider
            // value and a CompositeHandler over a fetch config and the metadata holder. Cases 5
            // and 39 build the same class from three different arguments.
            2 -> { val analyticsImpl =
                    DeviceConfig(flow.component.analyticsProvider.get())
                val metadataHolder =
                    CompositeHandler(flow.component.createFetchConfig(), flow.component.metadataHolderProvider.get())
                val perimeterUseCase =
                    PerimeterRepository(analyticsImpl, metadataHolder)
                // AppComponent.createLocationRepository(flow.component) is called three times,
                // once for each of the next three collaborators. RemoteConfigTask also takes the
                // literal 5.
                val promptedAddressUseCase =
                    RemoteConfigTask(AppComponent.createLocationRepository(flow.component), 5)
                val promptedAddressRepo =
                    PromptedLocationRepository(AppComponent.createLocationRepository(flow.component))
                val analyticsService =
                    LocationUsersRepository(AppComponent.createLocationRepository(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                // The homeRepositoryHolder() result, stored under the name sharedViewModel, goes
                // last among the six constructor arguments.
                val sharedViewModel = SharedProviders.homeRepositoryHolder()
                AvailabilityViewModel(perimeterUseCase, promptedAddressUseCase,
                    promptedAddressRepo, analyticsService, carrierDispatcher,
                    sharedViewModel).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // TypeformService and DeliveryRequestHandler each get their own createDeliveryGateway
            // call. DeliveryRequestHandler takes the session manager first and the gateway second.
            3 -> { val typeformService =
                    TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val deliveryRequestUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val savedStateHandle = flow.savedStateHandle
                CancelTransactionViewModel(typeformService, deliveryRequestUseCase,
                    carrierDispatcher, savedStateHandle).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // This uses the same TypeformService construction as case 3, without the request
            // handler.
            4 -> { val typeformService =
                    TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val savedStateHandle = flow.savedStateHandle
                CancellationViewModel(typeformService, carrierDispatcher, savedStateHandle).apply {
                        this.analytics = flow.component.createPlatformConfig() } as T
            }
            // AddCarrierGate wraps the request config. PerimeterRepository combines an
            // ErrorReporter2 over a BarcodeHolder, a RequestWrapper over an AuthServiceClient, and
            // a service bundle. platformsProvider.get() is read twice in building it, and case 39
            // builds the same PerimeterRepository shape.
            5 -> { val carrierDeepLinkHandler =
                    AddCarrierGate(AppComponent.createRequestConfig(flow.component))
                val deviceInformationProvider =
                    PerimeterRepository(ErrorReporter2(BarcodeHolder(flow.component.platformsProvider.get()), 17),
                    RequestWrapper(AuthServiceClient(flow.component.platformsProvider.get(), 1)),
                    AppComponent.createServiceBundle(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                // ShapeSupport and CardSupport are each built with the literals 6 and false. The
                // local named savedStateHandle is the CardSupport, and it fills the fifth
                // constructor slot. flow.savedStateHandle is not used in this branch.
                val dialogProviderFactory = ShapeSupport(6, false)
                val savedStateHandle = CardSupport(6, false)
                val scheduler = AppComponent.createScheduler(componentImpl)
                CheckPhoneFragmentViewModel(carrierDeepLinkHandler, deviceInformationProvider,
                    carrierDispatcher, dialogProviderFactory, savedStateHandle, scheduler).apply {
                    this.analytics = flow.component.createPlatformConfig() } as T
            }
            // CountrySelectionViewModel gets no analytics assignment. Its CoroutineRunner over
            // createAccessTokenConfig() is built the same way in cases 11, 17, 27 and 31.
            6 -> { val countryCodeListInitializer =
                    CoroutineRunner(flow.component.createAccessTokenConfig())
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                CountrySelectionViewModel(countryCodeListInitializer, carrierDispatcher,
                    scheduler) as T
            }
            // TelnoFenViewModel receives the saved state first. The gateway factory is called
            // three times, once for each gateway-backed collaborator, and BoxDamagedNotifier also
            // takes a date-time client.
            7 -> { val savedStateHandle = flow.savedStateHandle
                val typeformService =
                    TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val deliveryRequestUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val boxDamagedSaver = BoxDamagedNotifier(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                TelnoFenViewModel(savedStateHandle, typeformService, deliveryRequestUseCase,
                    boxDamagedSaver, carrierDispatcher).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // LocationCacheTask gets the literal 2 here. Cases 13, 16 and 19 build the same class
            // with 0, 1 and 1.
            8 -> { val locationCacheRepository =
                    LocationCacheTask(AppComponent.createSessionManager(flow.component), 2)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val savedStateHandle = flow.savedStateHandle
                DeeplinkDeliveryOtherPackageViewModel(locationCacheRepository, carrierDispatcher,
                    savedStateHandle).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // NewsPreferencesTask is built here from a date-time client and a request config.
            // Cases 15 and 20 instead pass a gateway, a date-time client and a literal.
            9 -> { val newsPreferencesRepository =
                    NewsPreferencesTask(AppComponent.createDateTimeClient(flow.component),
                        AppComponent.createRequestConfig(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                DeleteAccountFragmentViewModel(newsPreferencesRepository, carrierDispatcher,
                    scheduler).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // The platform config comes from componentImpl rather than flow.component and is
            // passed to the constructor as compositeHandler. No analytics property is set on this
            // view model.
            10 -> { val addresseeMethodsUseCase =
                    TransactionRepository(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component))
                val compositeHandler = componentImpl.createPlatformConfig()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                DeliveryAddresseeCreationViewModel(addresseeMethodsUseCase, compositeHandler,
                    carrierDispatcher) as T
            }
            // This uses the same componentImpl platform config and TransactionRepository as case
            // 10, plus a CoroutineRunner and a new CoroutineFactory as inputValidator. The six
            // arguments go in order: saved state, config, repository, dispatcher, runner,
            // validator.
            11 -> { val savedStateHandle = flow.savedStateHandle
                val compositeHandler = componentImpl.createPlatformConfig()
                val addresseeMethodsUseCase =
                    TransactionRepository(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val countryCodeListInitializer =
                    CoroutineRunner(flow.component.createAccessTokenConfig())
                val inputValidator = CoroutineFactory()
                DeliveryQuameNexViewModel(savedStateHandle, compositeHandler,
                    addresseeMethodsUseCase, carrierDispatcher, countryCodeListInitializer,
                    inputValidator) as T
            }
            // Three FlagLoader instances are built over separate gateway calls, differing only in
            // the literals 1, 3 and 4. They fill three adjacent constructor slots, so their order
            // decides which loader each parameter gets.
            12 -> { val promptedAddressRepository =
                    LocationUsersRepository(AppComponent.createLocationRepository(flow.component))
                val activeOnboardingGate =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 3)
                val followTransactionsUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 1)
                val generateUrlUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 3)
                val transactionRepo = FlagLoader(AppComponent.createDeliveryGateway(flow.component), 4)
                // flow.updateProfileUseCase() is a FlowState call. Its result is stored under the
                // name carrierDeepLinkHandler and passed as the sixth argument.
                val carrierDeepLinkHandler = flow.updateProfileUseCase()
                val addresseeMethodsUseCase =
                    TransactionRepository(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component))
                val compositeHandler = componentImpl.createPlatformConfig()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val savedStateHandle = flow.savedStateHandle
                DeliverySearchAddresseeViewModel(promptedAddressRepository,
                    activeOnboardingGate, followTransactionsUseCase, generateUrlUseCase,
                    transactionRepo, carrierDeepLinkHandler, addresseeMethodsUseCase,
                    compositeHandler, carrierDispatcher, savedStateHandle) as T
            }
            // Three IncidentUseCase instances, each over its own createSessionManager call, fill
            // three different parameters. LocationCacheTask takes the literal 0 here.
            13 -> { val savedStateHandle = flow.savedStateHandle
                val locationExtractUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val transactionLifecycleManager =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val openLockPinSelector =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val locationCacheRepository =
                    LocationCacheTask(AppComponent.createSessionManager(flow.component), 0)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                EntryPointTransactionViewModel(savedStateHandle, locationExtractUseCase,
                    transactionLifecycleManager, openLockPinSelector, locationCacheRepository,
                    carrierDispatcher).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // Two RemoteConfigTask forms are used: one over the fetch config holder with the
            // literal 1, and one over the analytics provider value alone. createFetchConfigHolder
            // is called three times, and the result is returned without analytics.
            14 -> { val appVersionProvider =
                    RemoteConfigTask(AppComponent.createFetchConfigHolder(flow.component), 1)
                val appBuildTypeProvider =
                    RemoteConfigTask(flow.component.analyticsProvider.get())
                val appBundleIdProvider =
                    ValueHolder(AppComponent.createFetchConfigHolder(flow.component))
                val carrierLister = CancelUrlResolver(flow.component.analyticsProvider.get())
                val environmentProvider =
                    ValueHolder(AppComponent.createFetchConfigHolder(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                EnvironmentsViewModel(appVersionProvider, appBuildTypeProvider,
                    appBundleIdProvider, carrierLister, environmentProvider, carrierDispatcher) as T
            }
            // HomeViewModel takes twelve arguments. Two OnboardingPrefsCheck instances (literals 1
            // and 2) and two FlagLoader instances (literals 4 and 2) are built separately, so each
            // slot gets its own instance.
            15 -> { val updateProfileUseCase = flow.updateProfileUseCase()
                val activeOnboardingGate =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 1)
                val typeformService =
                    TypeformService(AppComponent.createDeliveryGateway(flow.component))
                // An UpdateProfileUseCase is built directly here over a date-time client. It is
                // separate from flow.updateProfileUseCase(), which is passed first.
                val profileUpdater = UpdateProfileUseCase(AppComponent.createDateTimeClient(flow.component))
                val holderUser =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 2)
                val localizedRepository =
                    RemoteConfigTask(AppComponent.createServiceBundle(flow.component), 3)
                val findDeliverAppUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 4)
                val flagLoader2 =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 2)
                // This is the three-argument NewsPreferencesTask with the literal 1. Case 20 uses
                // 0 in the same position.
                val bundle =
                    NewsPreferencesTask(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component),
                    1)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val homeRepositoryHolder = SharedProviders.homeRepositoryHolder()
                val savedStateHandle = flow.savedStateHandle
                HomeViewModel(updateProfileUseCase, activeOnboardingGate, typeformService,
                    profileUpdater, holderUser, localizedRepository, findDeliverAppUseCase,
                    flagLoader2, bundle, carrierDispatcher, homeRepositoryHolder,
                    savedStateHandle).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // LocationIdentificationViewModel is built from eleven arguments. OnboardingPrefsCheck
            // gets the literal 0, LocationCacheTask gets 1 and FlagLoader gets 0, and case 19
            // repeats the last two.
            16 -> { val savedStateHandle = flow.savedStateHandle
                val openLockPinSelector =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 0)
                val promptedAddressRepository =
                    LocationUsersRepository(AppComponent.createLocationRepository(flow.component))
                val locationExtractUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                // TransactionManager takes a session manager and a gateway, each from its own
                // factory call. Cases 19 and 29 build it the same way.
                val transactionLifecycleManager = TransactionManager(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val openLockPinSelector2 =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val locationCacheRepository =
                    LocationCacheTask(AppComponent.createSessionManager(flow.component), 1)
                val completeTransactionUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 0)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val homeRepositoryHolder = SharedProviders.homeRepositoryHolder()
                val scheduler = AppComponent.createScheduler(componentImpl)
                LocationIdentificationViewModel(savedStateHandle, openLockPinSelector,
                    promptedAddressRepository, locationExtractUseCase,
                    transactionLifecycleManager, openLockPinSelector2, locationCacheRepository,
                    completeTransactionUseCase, carrierDispatcher, homeRepositoryHolder,
                    scheduler).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // LoginViewModel comes from the auth login package and is returned without analytics.
            // It is built the same way as CountrySelectionViewModel in case 6.
            17 -> { val countryCodeListInitializer =
                    CoroutineRunner(flow.component.createAccessTokenConfig())
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                LoginViewModel(countryCodeListInitializer, carrierDispatcher, scheduler) as T
            }
            // BarcodeHolder wraps the accessTokenRepoLazy value here, read with get() on each
            // call. Cases 5, 36 and 39 build BarcodeHolder from other values.
            18 -> { val autologinPerformerUseCase =
                    BarcodeHolder(flow.component.accessTokenRepoLazy.get())
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val homeRepositoryHolder = SharedProviders.homeRepositoryHolder()
                MainActivityViewModel(autologinPerformerUseCase, carrierDispatcher,
                    homeRepositoryHolder).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // Case 16's collaborators reappear here without the onboarding check, the prompted
            // address repository and the home holder. In this constructor the scheduler comes
            // before the dispatcher.
            19 -> { val savedStateHandle = flow.savedStateHandle
                val locationExtractUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val transactionLifecycleManager = TransactionManager(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val openLockPinSelector =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val locationCacheRepository =
                    LocationCacheTask(AppComponent.createSessionManager(flow.component), 1)
                val completeTransactionUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 0)
                val scheduler = AppComponent.createScheduler(componentImpl)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                MultiCollectionViewModel(savedStateHandle, locationExtractUseCase,
                    transactionLifecycleManager, openLockPinSelector, locationCacheRepository,
                    completeTransactionUseCase, scheduler, carrierDispatcher).apply { this.analytics =
                        flow.component.createPlatformConfig() } as T
            }
            // Unlike case 15, this NewsPreferencesTask passes the literal 0. The home holder comes
            // before the dispatcher in the arguments.
            20 -> { val newsPreferencesRepository =
                    NewsPreferencesTask(AppComponent.createDeliveryGateway(flow.component),
                    AppComponent.createDateTimeClient(flow.component), 0)
                val homeRepositoryHolder = SharedProviders.homeRepositoryHolder()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                NewLocationsViewModel(newsPreferencesRepository, homeRepositoryHolder,
                    carrierDispatcher).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // Two different profile objects are passed: flow.updateProfileUseCase() from the
            // FlowState, and an UpdateProfileUseCase built here over a date-time client.
            21 -> { val updateProfileUseCase = flow.updateProfileUseCase()
                val profileUpdater =
                    UpdateProfileUseCase(AppComponent.createDateTimeClient(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                NotificationsFragmentViewModel(updateProfileUseCase, profileUpdater,
                    carrierDispatcher, scheduler).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // RemoteConfigTask is built over a new CompositeHandler with the literal 4. Case 36
            // builds one the same way.
            22 -> { val fetchBundlePairRepository =
                    RemoteConfigTask(CompositeHandler(flow.component.createFetchConfig(),
                        flow.component.metadataHolderProvider.get()), 4)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                OfflineViewModel(fetchBundlePairRepository, carrierDispatcher).apply { this.analytics =
                        flow.component.createPlatformConfig() } as T
            }
            // OnboardingFragmentViewModel needs only a profile updater built over a date-time
            // client, plus the dispatcher.
            23 -> { val profileUpdater =
                    UpdateProfileUseCase(AppComponent.createDateTimeClient(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                OnboardingFragmentViewModel(profileUpdater, carrierDispatcher).apply { this.analytics =
                        flow.component.createPlatformConfig() } as T
            }
            // This is the largest graph in the file: OpenLock1ViewModel receives fifteen
            // arguments. The bluetooth source is created first because the TaggedHolder below
            // needs it.
            24 -> { val bluetoothDataSource = flow.component.createBluetoothSource()
                // The LockOpeningApi value is obtained through b on the session provider's value.
                // It is wrapped in a DeviceConfig and combined with the bluetooth source in a
                // TaggedHolder that gets the literal 15.
                val lockOpeningApi = flow.component.sessionProvider.get().b(LockOpeningApi::class.java)
                val deviceConfigRepository =
                    TaggedHolder(15, bluetoothDataSource, DeviceConfig(lockOpeningApi))
                val roamingUsersRepository = CancelUrlResolver(deviceConfigRepository)
                val sessionDataSource = SessionDataSource()
                val lock1ApiService = flow.component.lock1ApiServiceProvider.get()
                val shippingApiService = flow.component.okHttpProvider.get()
                // CompositeHandler is created with no arguments, and its two service properties
                // are set inside apply. LocationRepository therefore receives it already populated
                // with the values read from their providers just above.
                val apiServices = CompositeHandler().apply {
                    this.lock1ApiService = lock1ApiService
                    this.shippingApiService = shippingApiService
                }
                val bleResourceProvider =
                    LocationRepository(apiServices, AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val sessionDataSource2 = SessionDataSource()
                // Three DeliveryRequestHandler instances are built the same way and passed to
                // three separate parameters. Two IncidentUseCase instances are likewise kept
                // apart.
                val transactionUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val pollingPrefsUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val typeformService =
                    TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val checkScannedTransactionCountUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val setupUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val getCurrentTransactionUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                // Manufacturer and model are joined with two spaces, so manufacturer M and model
                // X1 give "M  X1". DeviceNames.register runs each time this view model is built,
                // and the same string is also passed to the constructor.
                val deviceName = Build.MANUFACTURER + "  " + Build.MODEL
                DeviceNames.register(deviceName)
                // appVersionName() is read from componentImpl, not from flow.component.
                val appVersionName = componentImpl.appVersionName()
                val savedStateHandle = flow.savedStateHandle
                OpenLock1ViewModel(roamingUsersRepository, sessionDataSource,
                    bleResourceProvider, sessionDataSource2, transactionUseCase,
                    pollingPrefsUseCase, typeformService, checkScannedTransactionCountUseCase,
                    setupUseCase, getCurrentTransactionUseCase, carrierDispatcher,
                    savedStateHandle, scheduler, deviceName, appVersionName).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // OpenLockViewModel takes ten arguments. Two DeliveryRequestHandler instances and
            // three IncidentUseCase instances are each built separately, and OnboardingPrefsCheck
            // gets the literal 5.
            25 -> { val savedStateHandle = flow.savedStateHandle
                val checkLockUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val completeTransactionUseCase =
                    DeliveryRequestHandler(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val locationExtractUseCase =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val transactionLifecycleManager =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val fetchTokenUseCase = TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val prefsUseCase =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 5)
                val updateProfileUseCase =
                    UpdateProfileUseCase(AppComponent.createDateTimeClient(flow.component))
                // The local named sharedViewModel is an IncidentUseCase and goes into the ninth
                // slot.
                val sharedViewModel =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                OpenLockViewModel(savedStateHandle, checkLockUseCase, completeTransactionUseCase,
                    locationExtractUseCase, transactionLifecycleManager, fetchTokenUseCase,
                    prefsUseCase, updateProfileUseCase, sharedViewModel,
                    carrierDispatcher).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // FlagLoader gets the literal 3 here, as it does for generateUrlUseCase in case 12.
            26 -> { val fetchTokenUseCase = TypeformService(AppComponent.createDeliveryGateway(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val locationSaver =
                    LocationUsersRepository(AppComponent.createLocationRepository(flow.component))
                val autologinPerformerUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component), 3)
                ParcelIdentificationViewModel(fetchTokenUseCase, carrierDispatcher, locationSaver,
                    autologinPerformerUseCase).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // The runner, validator, dispatcher and scheduler are built the same way as in case
            // 31, but this view model is returned without analytics.
            27 -> { val countryCodeListInitializer =
                    CoroutineRunner(flow.component.createAccessTokenConfig())
                val inputValidator = CoroutineFactory()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                PhoneInputViewModel(countryCodeListInitializer, inputValidator, carrierDispatcher,
                    scheduler) as T
            }
            // Three separate LocalDataSource instances are built, each over its own
            // createFetchConfig() call with the literal 23. One feeds a RemoteConfigTask with the
            // literal 2, and the other two feed separate RemoteConfigRepository instances. No
            // analytics is set.
            28 -> { val countryCodeListInitializer =
                    RemoteConfigTask(LocalDataSource(flow.component.createFetchConfig(), 23),
                    2)
                val activeOnboardingGate =
                    RemoteConfigRepository(LocalDataSource(flow.component.createFetchConfig(), 23))
                val addAirtagUseCase =
                    RemoteConfigRepository(LocalDataSource(flow.component.createFetchConfig(), 23))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                RemoteConfigFragmentViewModel(countryCodeListInitializer, activeOnboardingGate,
                    addAirtagUseCase, carrierDispatcher) as T
            }
            // SearchAddresseeViewModel needs the saved state, a TransactionManager built as in
            // case 16, and the dispatcher.
            29 -> { val savedStateHandle = flow.savedStateHandle
                val transactionLifecycleManager = TransactionManager(AppComponent.createSessionManager(flow.component),
                    AppComponent.createDeliveryGateway(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                SearchAddresseeViewModel(savedStateHandle, transactionLifecycleManager,
                    carrierDispatcher).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // The local named operationApi is a CancelUrlResolver. It wraps an ErrorReporter2 over
            // an AuthServiceClient, with the literals 0 and 14.
            30 -> { val operationApi =
                    CancelUrlResolver(ErrorReporter2(AuthServiceClient(flow.component.platformsProvider.get(), 0), 14))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                SetPasswordFragmentViewModel(operationApi, carrierDispatcher,
                    scheduler).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // The CoroutineRunner and CoroutineFactory are built the same way as in case 27, and
            // analytics is then set on the result.
            31 -> { val countryCodeListInitializer =
                    CoroutineRunner(flow.component.createAccessTokenConfig())
                val inputValidator = CoroutineFactory()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                SignUpCarrierCountryFragmentViewModel(countryCodeListInitializer, inputValidator,
                    carrierDispatcher, scheduler).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // PhoneCheckService takes the literal 1 here and 0 in case 36. AddCarrierGate,
            // CarrierSignUp and PhoneCheckService each get their own createRequestConfig call.
            32 -> { val savedStateHandle = flow.savedStateHandle
                val carrierDeepLinkHandler =
                    AddCarrierGate(AppComponent.createRequestConfig(flow.component))
                val accountCreationUseCase =
                    CarrierSignUp(AppComponent.createRequestConfig(flow.component))
                val profileUpdater =
                    UpdateProfileUseCase(AppComponent.createDateTimeClient(flow.component))
                val employeeDeepLinkHandler =
                    PhoneCheckService(AppComponent.createRequestConfig(flow.component), 1)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                SignUpTaldeVelViewModel(savedStateHandle, carrierDeepLinkHandler,
                    accountCreationUseCase, profileUpdater, employeeDeepLinkHandler,
                    carrierDispatcher).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // SignUpEmailViewModel has no constructor arguments; only analytics is set.
            33 -> SignUpEmailViewModel().apply { this.analytics = flow.component.createPlatformConfig() } as T
            // As in case 5, a CardSupport built with 6 and false fills the parameter named
            // savedStateHandle. NameValidator is created fresh on each call.
            34 -> { val carrierDispatcher = SharedProviders.carrierDispatcher()
                val inputValidator = NameValidator()
                val savedStateHandle = CardSupport(6, false)
                SignUpNameFragmentViewModel(carrierDispatcher, inputValidator,
                    savedStateHandle).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // SmsVerificationCodeViewModel takes only the dispatcher and gets no analytics.
            35 -> { val carrierDispatcher = SharedProviders.carrierDispatcher()
                SmsVerificationCodeViewModel(carrierDispatcher) as T
            }
            // SplashViewModel receives six arguments. Each consumer of a fetch config gets its own
            // createFetchConfig() call: once into the local fetchConfig for TaskHolder, and twice
            // more for the two CompositeHandler instances.
            36 -> { val carrierDeepLinkHandler =
                    PhoneCheckService(AppComponent.createRequestConfig(flow.component), 0)
                val fetchConfig = flow.component.createFetchConfig()
                // createBluetoothSource2() is a different factory from the createBluetoothSource()
                // used in cases 0 and 24. Its result goes into a BarcodeHolder with the literal 3,
                // which in turn goes into a TaskHolder with 12.
                val deviceInformationProvider =
                    flow.component.createBluetoothSource2()
                val analyticsService =
                    CancelUrlResolver(TaskHolder(12, fetchConfig,
                        BarcodeHolder(deviceInformationProvider, 3)))
                val onboardingPrefsCheck =
                    OnboardingPrefsCheck(AppComponent.createDateTimeClient(flow.component), 4)
                val remoteConfigTask =
                    RemoteConfigTask(CompositeHandler(flow.component.createFetchConfig(),
                        flow.component.metadataHolderProvider.get()), 4)
                val deviceConfig = DeviceConfig(flow.component.analyticsProvider.get())
                val compositeHandler = CompositeHandler(flow.component.createFetchConfig(),
                    flow.component.metadataHolderProvider.get())
                // GetPerimeterUseCase also calls flow.logOutUseCase() and
                // flow.updateProfileUseCase(). Both are evaluated here as arguments, in that
                // order, on every get().
                val perimeterUseCase = GetPerimeterUseCase(deviceConfig, compositeHandler,
                    flow.logOutUseCase(), flow.updateProfileUseCase())
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                SplashViewModel(carrierDeepLinkHandler, analyticsService, onboardingPrefsCheck,
                    remoteConfigTask, perimeterUseCase, carrierDispatcher).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            // UnSuccessTransactionViewModel takes the saved state before the dispatcher.
            // FlagLoader gets the literal 4.
            37 -> { val logOutUseCase = flow.logOutUseCase()
                val incidentHandler =
                    IncidentUseCase(AppComponent.createSessionManager(flow.component))
                val completeTransactionUseCase =
                    FlagLoader(AppComponent.createDeliveryGateway(flow.component),
                    4)
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val savedStateHandle = flow.savedStateHandle
                UnSuccessTransactionViewModel(logOutUseCase, incidentHandler,
                    completeTransactionUseCase, savedStateHandle, carrierDispatcher).apply {
                        this.analytics = flow.component.createPlatformConfig() } as T
            }
            // UserInfoFragmentViewModel takes the FlowState's profile use case, the dispatcher and
            // a componentImpl scheduler.
            38 -> { val updateProfileUseCase = flow.updateProfileUseCase()
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                UserInfoFragmentViewModel(updateProfileUseCase, carrierDispatcher,
                    scheduler).apply { this.analytics = flow.component.createPlatformConfig() } as T
            }
            // The CancelUrlResolver and the PerimeterRepository are each built from their own
            // ErrorReporter2, BarcodeHolder, RequestWrapper and AuthServiceClient chains. In
            // total, platformsProvider.get() is read four times, and the PerimeterRepository
            // matches the one in case 5.
            39 -> { val deeplinkHandlerImpl =
                    CancelUrlResolver(ErrorReporter2(BarcodeHolder(flow.component.platformsProvider.get()), 17),
                    RequestWrapper(AuthServiceClient(flow.component.platformsProvider.get(), 1)))
                val deviceInformationProvider =
                    PerimeterRepository(ErrorReporter2(BarcodeHolder(flow.component.platformsProvider.get()), 17),
                    RequestWrapper(AuthServiceClient(flow.component.platformsProvider.get(), 1)),
                    AppComponent.createServiceBundle(flow.component))
                val carrierDispatcher = SharedProviders.carrierDispatcher()
                val scheduler = AppComponent.createScheduler(componentImpl)
                VerifyPhoneFragmentViewModel(deeplinkHandlerImpl, deviceInformationProvider,
                    carrierDispatcher, scheduler).apply { this.analytics =
                    flow.component.createPlatformConfig() } as T
            }
            else -> throw AssertionError(id)
          }
    }
  }
}

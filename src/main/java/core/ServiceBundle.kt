package core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The services an interactor reads: [config] is the app's remote config.
 */
class ServiceBundle(val config: FirebaseRemoteConfig)

package app.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The services the carrier use cases read: [gateway] holds the session's token cache in its
 * snapshot, [strings] is the remote config that holds the links.
 */
class AppServices(val gateway: Gateway, val strings: FirebaseRemoteConfig) {

    class Gateway(val snapshot: Any?)
}

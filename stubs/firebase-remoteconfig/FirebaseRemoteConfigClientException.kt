// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (firebase-config is not
// served here): the error the app throws when rollout metadata can't be read.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigClientException(detailMessage: String, cause: Throwable) :
    FirebaseException(detailMessage, cause)

/*
 * Holds an update priority for one app version code, parsed through Moshi.
 */
package com.gardato.common.android.data.features.inAppUpdates.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VersionPriority(
    val versionCode: Int,
    val priority: Int
)

package com.gardato.pro.presentation.features.invitation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The invite screen's argument: the large id of the location the invitation is for, null from
 * home (ActionHomeFragmentToInviteUserFragment) and from a location without one.
 */
data class InviteUserFragmentArgs(
    val largeId: String? = null
) : NavArgs {
    companion object {
        /** A missing key gives null, the same as the graph's default. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteUserFragmentArgs {
            bundle.setClassLoader(InviteUserFragmentArgs::class.java.classLoader)
            return InviteUserFragmentArgs(if (bundle.containsKey("largeId")) bundle.getString("largeId") else null)
        }
    }
}

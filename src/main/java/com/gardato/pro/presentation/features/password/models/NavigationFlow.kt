package com.gardato.pro.presentation.features.password.models

/**
 * The flow that the phone, SMS code and password screens run in: signing up or resetting the
 * password.
 */
enum class NavigationFlow {
    SIGN_UP,
    RESET_PASSWORD
}

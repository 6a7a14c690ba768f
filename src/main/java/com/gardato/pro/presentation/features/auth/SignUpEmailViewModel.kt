/*
 * Adds nothing to BaseViewModel; the e-mail step uses the navigation and eventsSource it inherits.
 */
package com.gardato.pro.presentation.features.auth

import app.ui.base.BaseViewModel

class SignUpEmailViewModel : BaseViewModel()

package com.gardato.pro.presentation.features.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

/**
 * The splash: the app name as logo placeholder, with a progress indicator until the view model
 * marks the start checks done.
 */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.app_name))
            if (!state.logo) CircularProgressIndicator()
        }
    }
}

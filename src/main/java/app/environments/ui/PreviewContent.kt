/*
 * Holds fixed composable slots for the environments preview: a top bar titled from a string
 * resource, and a white 24dp icon for the floating button.
 */
package app.environments.ui


import com.gardato.pro.R
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

val COMPOSABLE: @Composable () -> Unit = {
    Text(stringResource(R.string.qa_environments_preview))
}

val TOP_BAR: @Composable () -> Unit = {
    TopAppBar(title = COMPOSABLE)
}

/**
 * No content description is given, so accessibility services get no label for this icon.
 */
val FAB_ICON: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_environment), null, Modifier.height(24.dp), Color.White)
}

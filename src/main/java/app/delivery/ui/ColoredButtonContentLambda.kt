/*
 * Row-scoped composable button content that shows one Text holding the unsuccess_title_default
 * string resource.
 */
package app.delivery.ui


import com.gardato.pro.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope

val ColoredButtonContentLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.unsuccess_title_default))
}

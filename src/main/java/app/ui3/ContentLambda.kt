/*
 * Composable content that draws the down-arrow drawable as an Icon with a null content
 * description, so accessibility services treat it as decorative.
 */
package app.ui3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

val ContentLambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null)
}

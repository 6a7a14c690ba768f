package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The app's vector icons. defaultIcon is placeholder art: a plain one-colour 24 dp square. */
object AppIcons {
    val defaultIcon: ImageVector by lazy {
        ImageVector.Builder("defaultIcon", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(4f, 4f); horizontalLineTo(20f); verticalLineTo(20f); horizontalLineTo(4f); close()
            }
            .build()
    }
}

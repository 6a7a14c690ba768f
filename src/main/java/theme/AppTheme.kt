package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A main colour and the one beside it (brand: accent and dark). */
class ToneColors(val primary: Color, val secondary: Color = primary)

/** The colour drawn on a caption. */
class CaptionColors(val content: Color)

/** The colours the screens read through AppTheme.colors. */
class AppThemeColors(
    val brand: ToneColors,
    val content: ToneColors,
    val text: ToneColors,
    val caption: CaptionColors,
    val background: ToneColors
)

/** The text styles the screens read through AppTheme.typography. */
class AppThemeTypography(
    val title: TextStyle,
    val headline: TextStyle,
    val caption: TextStyle,
    val bodyL: TextStyle,
    val bodyM: TextStyle
)

/** Paddings and heights the screens read through AppTheme.dimens and AppTheme.dimensions. */
class AppThemeDimensions(
    val spacingContainer: Dp = 16.dp,
    val spacingTop: Dp = 24.dp,
    val spacingBottom: Dp = 24.dp,
    val spacingHorizontal: Dp = 16.dp,
    val textHeight: Dp = 48.dp,
    val itemSpacing: Dp = 12.dp,
    val screenPadding: Dp = 16.dp
)

// Values of res/values/colors.xml: brand_accent, brand_dark, screenText, text_primary,
// environment_host_text, background_light.
private val defaultColors = AppThemeColors(
    brand = ToneColors(Color(0xFF0B6E4F), Color(0xFF0B3D2E)),
    content = ToneColors(Color(0xFF212121)),
    text = ToneColors(Color(0xFF212121)),
    caption = CaptionColors(Color(0xFF757575)),
    background = ToneColors(Color(0xFFF5F5F5))
)

private val materialTypography = Typography()

private val defaultTypography = AppThemeTypography(
    title = materialTypography.titleLarge,
    headline = materialTypography.headlineSmall,
    caption = materialTypography.bodySmall,
    bodyL = materialTypography.bodyLarge,
    bodyM = materialTypography.bodyMedium
)

private val LocalAppThemeColors = staticCompositionLocalOf { defaultColors }
private val LocalAppThemeTypography = staticCompositionLocalOf { defaultTypography }
private val LocalAppThemeDimensions = staticCompositionLocalOf { AppThemeDimensions() }

/** The app's theme: a Material theme in the app's colours, with the app's own values below it. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = defaultColors
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colors.brand.primary,
            secondary = colors.brand.secondary,
            background = colors.background.primary,
            onBackground = colors.text.primary,
            onSurface = colors.content.primary
        ),
        typography = materialTypography
    ) {
        CompositionLocalProvider(
            LocalAppThemeColors provides colors,
            LocalAppThemeTypography provides defaultTypography,
            LocalAppThemeDimensions provides AppThemeDimensions(),
            content = content
        )
    }
}

/** The theme's values, read in source-form code as properties and in compiled-form code with the composer. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppThemeColors.current
    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = LocalAppThemeTypography.current
    val dimens: AppThemeDimensions
        @Composable @ReadOnlyComposable get() = LocalAppThemeDimensions.current
    val dimensions: AppThemeDimensions
        @Composable @ReadOnlyComposable get() = LocalAppThemeDimensions.current

    fun colors(composer: Composer): AppThemeColors = composer.consume(LocalAppThemeColors)
    fun typography(composer: Composer): AppThemeTypography = composer.consume(LocalAppThemeTypography)
    fun dimens(composer: Composer): AppThemeDimensions = composer.consume(LocalAppThemeDimensions)
    fun dimensions(composer: Composer): AppThemeDimensions = composer.consume(LocalAppThemeDimensions)

    /** AppTheme { content } called from compiled-form code. */
    @Suppress("UNCHECKED_CAST")
    fun themed(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

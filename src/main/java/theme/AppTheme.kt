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
import app.theme.ColorPalette
import app.theme.DefaultPresets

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
val DefaultAppColors = AppThemeColors(
    brand = ToneColors(Color(0xFF0B6E4F), Color(0xFF0B3D2E)),
    content = ToneColors(Color(0xFF212121)),
    text = ToneColors(Color(0xFF212121)),
    caption = CaptionColors(Color(0xFF757575)),
    background = ToneColors(Color(0xFFF5F5F5))
)

private val materialTypography = Typography()

val DefaultAppTypography = AppThemeTypography(
    title = materialTypography.titleLarge,
    headline = materialTypography.headlineSmall,
    caption = materialTypography.bodySmall,
    bodyL = materialTypography.bodyLarge,
    bodyM = materialTypography.bodyMedium
)

val LocalAppColors = staticCompositionLocalOf { DefaultAppColors }
val LocalAppTypography = staticCompositionLocalOf { DefaultAppTypography }
val DefaultAppDimensions = AppThemeDimensions()

val LocalAppDimensions = staticCompositionLocalOf { DefaultAppDimensions }

/**
 * The app's theme: a Material theme in the app's colours, with the app's own values below it, and
 * the light Gardato colours and primary text presets that app.theme.ThemeKt reads.
 * (Their locals are Java fields of a type Kotlin sees as internal.)
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = DefaultAppColors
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
            LocalAppColors provides colors,
            LocalAppTypography provides DefaultAppTypography,
            LocalAppDimensions provides DefaultAppDimensions,
            ColorPalette.themeColors provides ColorPalette.lightColors,
            DefaultPresets.defaultStyle provides DefaultPresets.primaryPresets,
            content = content
        )
    }
}

/** The theme's values, read in source-form code as properties and in compiled-form code with the composer. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val dimens: AppThemeDimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimensions.current
    val dimensions: AppThemeDimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimensions.current

    fun colors(composer: Composer): AppThemeColors = composer.consume(LocalAppColors)
    fun typography(composer: Composer): AppThemeTypography = composer.consume(LocalAppTypography)
    fun dimens(composer: Composer): AppThemeDimensions = composer.consume(LocalAppDimensions)
    fun dimensions(composer: Composer): AppThemeDimensions = composer.consume(LocalAppDimensions)

    /** AppTheme { content } called from compiled-form code. */
    @Suppress("UNCHECKED_CAST")
    fun themed(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

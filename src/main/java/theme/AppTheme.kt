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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.DefaultPresets

/** A main colour and the one beside it (brand: accent and dark). */
class ToneColors(val primary: Color, val secondary: Color = primary)

/** The colour drawn on a caption. */
class CaptionColors(val content: Color)

/** The colour of a disabled button's content. */
class ButtonColors(val disabled: Color)

/** The colours the screens read through AppTheme.colors. */
class AppThemeColors(
    val brand: ToneColors,
    val content: ToneColors,
    val text: ToneColors,
    val caption: CaptionColors,
    val background: ToneColors,
    val icon: ToneColors,
    val button: ButtonColors
)

/** The text styles the screens read through AppTheme.typography. */
class AppThemeTypography(
    val title: TextStyle,
    val headline: TextStyle,
    val caption: TextStyle,
    val bodyL: TextStyle,
    val bodyM: TextStyle,
    val body: TextStyle,
    val label: TextStyle
)

/**
 * Paddings and heights the screens read through AppTheme.dimens / .dimensions and the accessors
 * below (Dimensions.current, dimens(), dimensions(), appDimensions(), app.theme.Dimens.current).
 * Values from res/values/dimens.xml where it has them (spacing_small 8, spacing_medium 12,
 * spacing_large 24, activity margins 16 and 24).
 */
class AppThemeDimensions(
    val spacingContainer: Dp = 16.dp,
    val spacingTop: Dp = 24.dp,
    val spacingBottom: Dp = 24.dp,
    val spacingHorizontal: Dp = 16.dp,
    val textHeight: Dp = 48.dp,
    val itemSpacing: Dp = 12.dp,
    val screenPadding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val sectionSpacing: Dp = 24.dp,
    val rowPadding: Dp = 16.dp,
    val textStartPadding: Dp = 8.dp,
    val spacingMedium: Dp = 12.dp,
    val spacingLarge: Dp = 24.dp,
    val cornerRadius: Dp = 8.dp,
    val appBarElevation: Dp = 4.dp,
    val appBarHeight: Dp = 56.dp,
    val titleTopSpacing: Dp = 24.dp,
    val fieldTopSpacing: Dp = 16.dp,
    val titleSpacing: Dp = 8.dp,
    val subtitleSpacing: Dp = 24.dp,
    val bottomPadding: Dp = 24.dp
)

// Values of res/values/colors.xml: brand_accent, brand_dark, screenText, text_primary,
// environment_host_text, background_light, brand_accent for icons; a grey for disabled buttons.
val DefaultAppColors = AppThemeColors(
    brand = ToneColors(Color(0xFF0B6E4F), Color(0xFF0B3D2E)),
    content = ToneColors(Color(0xFF212121)),
    text = ToneColors(Color(0xFF212121)),
    caption = CaptionColors(Color(0xFF757575)),
    background = ToneColors(Color(0xFFF5F5F5)),
    icon = ToneColors(Color(0xFF0B6E4F)),
    button = ButtonColors(Color(0xFF9E9E9E))
)

private val materialTypography = Typography()

val DefaultAppTypography = AppThemeTypography(
    title = materialTypography.titleLarge,
    headline = materialTypography.headlineSmall,
    caption = materialTypography.bodySmall,
    bodyL = materialTypography.bodyLarge,
    bodyM = materialTypography.bodyMedium,
    body = materialTypography.bodyMedium,
    label = materialTypography.labelLarge
)

val DefaultAppDimensions = AppThemeDimensions()

val LocalAppColors = staticCompositionLocalOf { DefaultAppColors }
val LocalAppTypography = staticCompositionLocalOf { DefaultAppTypography }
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

/**
 * The theme's values, read in source-form code as properties and in compiled-form code with the
 * composer.
 */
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

    /**
     * AppTheme { content } called from compiled-form code. The caller's changed bits describe
     * AppTheme's content parameter, not this wrapper lambda, so the wrapper gets none (it never
     * skips).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun themed(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The theme's dimensions, read in compiled-form code: Dimensions.current(composer). */
object Dimensions {
    fun current(composer: Composer): AppThemeDimensions = AppTheme.dimensions(composer)
}

/** Fixed spacing steps (spacing_small, spacing_medium, spacing_large) and the screen padding. */
object Spacing {
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 24.dp
    val screenPadding: Dp = 16.dp

    fun current(composer: Composer): Spacing = this

    /** Read in source form as Spacing.current.large. */
    val current: Spacing
        get() = this
    /** The step after large (24) and extraLarge (32 in SharedFunctions.Spacing). */
    val extraExtraLarge: Dp = 40.dp
    /** A button label's font size: Material's button text size. */
    val labelTextSize: TextUnit = 14.sp
}

@Composable
@ReadOnlyComposable
fun dimens(): AppThemeDimensions = LocalAppDimensions.current

@Composable
@ReadOnlyComposable
fun dimensions(): AppThemeDimensions = LocalAppDimensions.current

@Composable
@ReadOnlyComposable
fun appDimensions(): AppThemeDimensions = LocalAppDimensions.current

@Composable
@ReadOnlyComposable
fun appColors(): AppThemeColors = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun appTypography(): AppThemeTypography = LocalAppTypography.current

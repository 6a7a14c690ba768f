@file:JvmName("ThemeStyles")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Font(resId, weight, style) for the Java theme files, which can't call it (FontStyle is a value
 * class): style 0 is normal, 1 italic; no weight means normal.
 */
fun font(resId: Int, weight: FontWeight?, style: Int): Font =
		Font(resId, weight ?: FontWeight.Normal, FontStyle(style))

/**
 * TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight) for the Java theme files,
 * which can't call its constructor (value-class parameters). The sizes are the longs that
 * TextUnitKt.getSp returns; 0 is unspecified.
 */
fun textStyle(
		fontSize: Long,
		fontWeight: FontWeight?,
		fontFamily: FontFamily?,
		letterSpacing: Long,
		lineHeight: Long
) =
		TextStyle(
				fontSize = TextUnit(fontSize),
				fontWeight = fontWeight,
				fontFamily = fontFamily,
				letterSpacing = TextUnit(letterSpacing),
				lineHeight = TextUnit(lineHeight)
		)

/**
 * RoundedCornerShape(radius.dp) for the Java theme files, which can't call it (Dp is a value
 * class).
 */
fun roundedCorner(radius: Float) = RoundedCornerShape(radius.dp)

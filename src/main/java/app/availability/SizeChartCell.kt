/*
 * Renders one cell of the size chart grid from its row and column. The corner cell, the time
 * headers, the size labels and the value cells are each styled differently. Header and label cells
 * index the times and sizes lists one below their grid position, because row 0 and column 0 are
 * taken by headers.
 */
package app.availability

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dimens.getDimens
import app.theme.getColors
import app.theme.getTypography
import app.ui.state.LocationOccupationUiModel
import app.util2.AppUtils.stringResource
import java.util.Locale

// Row 0 holds the time headers, column 0 the size labels, the rest the availability percentages.
@Composable
fun BoxScope.SizeChartCell(sizeChart: LocationOccupationUiModel, row: Int, column: Int) {
			val sizes = sizeChart.sizes
			val times = sizeChart.times
			if (row == 0 && column == 0) {
				Text(
					stringResource(2131951905),
					modifier = Modifier.fillMaxSize().padding(getDimens().spacing).align(Alignment.Center),
					color = getColors().content.textTwo,
					style = getTypography().headerStyle
				)
			} else if (row == 0) {
				Text(
					times[column - 1],
					modifier = Modifier.padding(getDimens().spacing),
					color = getColors().content.textTwo,
					style = getTypography().headerStyle
				)
			} else if (column == 0) {
				// Only the first and last size labels get rounded corners.
				val topCorner = if (row == 1) getDimens().spacing else 0.dp
				// With three sizes, row 1 gets rounded top corners, row 3 gets rounded bottom
				// corners and row 2 gets none. A single size gets both.
				val bottomCorner = if (row == sizes.size) getDimens().spacing else 0.dp
				Text(
					sizes[row - 1],
					modifier = Modifier
						.background(
							getColors().surface.header,
							RoundedCornerShape(
								topStart = topCorner,
								topEnd = topCorner,
								bottomEnd = bottomCorner,
								bottomStart = bottomCorner
							)
						)
						.padding(getDimens().spacing)
						.padding(horizontal = getDimens().spacing),
					color = getColors().content.textOne,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = getTypography().labelStyle
				)
			} else {
				// Looks up the value by the (size, time) pair. A missing entry leaves the cell
				// blank.
				val value = sizeChart.availability[sizes[row - 1] to times[column - 1]]
				// The fraction is scaled by 100 and formatted with no decimals in the default
				// locale, so 0.456 shows as 46%.
				Text(
					value?.let { String.format(Locale.getDefault(), "%.0f", it * 100) + "%" } ?: "",
					modifier = Modifier.padding(getDimens().spacing),
					style = getTypography().valueStyle
				)
			}
}

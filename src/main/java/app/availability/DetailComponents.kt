/*
 * Builds the location detail screen. DetailTopBar puts the availability top bar in a Scaffold,
 * gives BackHandlerEffect a DismissAction, and fills the body with DetailContent. DetailContent
 * shows the address, then either the size section or the empty state. SizeSection always shows its
 * title, and adds the chart heading and SizeGrid only when sizes exist. SizeGrid lays the chart
 * out in a Grid and draws a stroked rectangle behind it.
 */
package app.availability

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.delivery.callbacks.CallbackDispatcher
import app.dimens.getDimens
import app.theme.ColorPalette
import app.theme.DefaultPresets
import app.theme.getColors
import app.theme.getTypography
import app.ui.state.LocationDetailUiModel
import app.ui.state.LocationOccupationUiModel
import app.ui.state.LocationStatus
import app.ui2.UiHelpers.BackHandlerEffect
import app.util2.AppUtils.stringResource

@Composable
fun SizeSection(sizeChart: LocationOccupationUiModel, modifier: Modifier = Modifier) {
		SectionTitle(stringResource(2131951735), 2131232451, ColorPalette.themeColors.current.background.highlight, modifier)
		// With no sizes, only the section title is shown.
		if (!sizeChart.sizes.isEmpty()) {
			Text(stringResource(2131952188), modifier = modifier, style = DefaultPresets.defaultStyle.current.headerSBold)
			SizeGrid(sizeChart)
		}
}

@Composable
fun EmptySizeState(modifier: Modifier = Modifier) {
		SectionTitle(
			title = stringResource(2131952416),
			description = stringResource(2131952243),
			icon = 2131232173,
			iconTint = ColorPalette.themeColors.current.background.inactive.main,
			modifier = modifier
		)
}

@Composable
fun SizeGrid(sizeChart: LocationOccupationUiModel, modifier: Modifier = Modifier) {
		val dividerWidth = getDimens().dividerWidth
		val stroke = getColors().stroke
		// One extra column holds the size labels and one extra row holds the time headers, so 3
		// times and 2 sizes give 4 columns by 3 rows.
		val columns = sizeChart.times.size + 1
		val rows = sizeChart.sizes.size + 1
		val lineColor = stroke.grid
		// Keyed on width and color, so the draw lambda is rebuilt only when one of them changes.
		// The stroke width is converted to pixels at draw time.
		val drawGrid = remember<DrawScope.() -> Unit>(dividerWidth, lineColor) {
			{ drawRect(color = lineColor, style = Stroke(width = dividerWidth.toPx())) }
		}
		Grid(
			modifier.fillMaxWidth(),
			Modifier.drawBehind(drawGrid),
			rowCount = rows,
			columnCount = columns
		) { row, column ->
			SizeChartCell(sizeChart, row, column)
		}
}

@Composable
fun DetailContent(detail: LocationDetailUiModel, modifier: Modifier = Modifier) {
		Column(
			modifier = modifier.padding(horizontal = getDimens().spacing, vertical = getDimens().verticalSpacing),
			verticalArrangement = Arrangement.spacedBy(getDimens().spacing)
		) {
			Text(detail.address, style = getTypography().titleStyle)
			// Any status other than Available shows the empty state, even if the chart has data.
			if (detail.status == LocationStatus.Available) {
				SizeSection(detail.sizeChart)
			} else {
				EmptySizeState()
			}
		}
}

@Composable
fun DetailTopBar(detail: LocationDetailUiModel, onEvent: CallbackDispatcher, modifier: Modifier = Modifier) {
		// Keyed on the dispatcher, so the same back callback instance is reused across
		// recompositions.
		val dismiss = remember(onEvent) { DismissAction(onEvent) }
		BackHandlerEffect(false, dismiss)
		Scaffold(
			topBar = { AvailabilityTopBar(onEvent) },
			content = { padding -> DetailContent(detail, modifier.padding(padding)) }
		)
}

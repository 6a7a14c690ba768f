/*
 * Renders a home card body that switches on the delivery count. Zero shows a single drawable
 * image, and any other value shows a branded icon and an uppercased label side by side in one row.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme as HomeColors
import app.theme.Dimens
import com.gardato.pro.R

@Composable
private fun HomeCardContent(
  delivery: Int,
) {
  // Negative values also fall into the row branch, since only exactly zero selects the image.
  if (delivery == 0) {
    Image(
            painter = painterResource(R.drawable.gardato_main_a),
            contentDescription = null
        )
  } else {
    Row(
            modifier =
                Modifier.padding(Dimens.current.rowPadding)
        ) {
      // Both children are centered vertically in the row so the icon and the single-line text line
      // up.
      Icon(
              painter =
                  painterResource(
                      R.drawable.ic_gardato_start
                  ),
              contentDescription = null,
              tint = HomeColors.colors.brand.primary,
              modifier = Modifier.align(Alignment.CenterVertically)
          )
      // maxLines of 1 with Ellipsis keeps a long label from wrapping and cuts it off with an
      // ellipsis instead.
      Text(
              text =
                  stringResource(R.string.str_order_one_to_all).uppercase(),
              color = HomeColors.colors.brand.primary,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = HomeColors.typography.label,
              modifier = Modifier
                  .padding(start = Dimens.current.textStartPadding)
                  .align(Alignment.CenterVertically)
          )
    }
  }

}

/*
 * Draws the phone-number entry step of a delivery flow with Jetpack Compose, and adds two
 * standalone helpers. StateContent uses the ordinal of the state's screenState to choose among the
 * form inside a Scaffold, a centred spinner, or nothing. The form reads phoneNumber, phoneError
 * and phoneReady from DeliveryQuameNexState. It reports edits and clicks only through the
 * callbacks passed down, so these composables hold no state of their own. getNavigatorName reads a
 * class's NavigatorName annotation through a cache, and Float.toStringWithDecimals formats a float
 * rounded to one decimal.
 */
package app.quamenex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.buttons.styledSurfaceDefaults
import app.colors.InputTextColor
import app.components.AppTextField
import app.delivery.phone.DeliveryQuameNexState
import app.delivery.phone.EmptyPhoneNumber
import app.delivery.phone.InvalidPhoneNumber
import app.flow.BaseFlowStep
import app.theme.spacing
import app.ui.ClickableBox
import kotlin.math.pow

/**
 * Puts the form inside a Scaffold whose top bar gets the same state and the back callback.
 * StateContent hands the spinner screen the same scaffoldState as this one.
 */
@Composable
fun QuameNexScaffold(state: DeliveryQuameNexState, scaffoldState: ScaffoldState, onBackClick: () -> Unit, onPhoneChanged: (String) -> Unit, onDeliverClick: () -> Unit, onSearchByNameClick: () -> Unit) {
  Scaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = { QuameNexTopBar(state, onBackClick) }) { PhoneContent(state, onPhoneChanged, onDeliverClick, onSearchByNameClick) }
}

@Composable
fun DeliverButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // enabled is fixed to true, so the button reacts whenever it is shown; the test tag lets UI
  // tests find it.
  ClickableBox(onClick = onClick, modifier = modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.chrome_bar_size_dimens), vertical = spacing().medium).testTag("TestTagQuameNexDeliver"), enabled = true) { Text(text = stringResource(R.string.delivery_addressee_phone_deliver)) }
}

@Composable
fun StateContent(scaffoldState: ScaffoldState = rememberScaffoldState(), state: DeliveryQuameNexState, onBackClick: () -> Unit, onPhoneChanged: (String) -> Unit, onDeliverClick: () -> Unit, onSearchByNameClick: () -> Unit) {
  // Branches on the enum's position rather than its constants, so reordering screenState's enum
  // changes which screen is drawn. 0 shows the form, 1 the spinner and 2 draws nothing; any other
  // ordinal also draws nothing, because this when has no else.
  when (state.screenState.ordinal) {
    0 -> QuameNexScaffold(state, scaffoldState, onBackClick, onPhoneChanged, onDeliverClick, onSearchByNameClick)
    1 -> ProgressIndicator(scaffoldState)
    2 -> Unit
  }
}

@Composable
fun ProgressIndicator(scaffoldState: ScaffoldState) {
  // Has its own Scaffold, so the spinner fills the screen without the top bar.
  Scaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
  }
}

@Composable
fun SearchByNameButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // Uses the same width, padding and test-tag pattern as DeliverButton, which is shown in its
  // place once the phone is ready.
  styledSurfaceDefaults(onClick = onClick, modifier = modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.chrome_bar_size_dimens), vertical = spacing().medium).testTag("TestTagQuameNexSearchByName")) { Text(text = stringResource(R.string.delivery_addressee_phone_search_by_name)) }
}

@Composable
fun ErrorMessage(error: BaseFlowStep?) {
  // Only the two known phone errors give a message, and InvalidPhoneNumber puts its value into the
  // format string. Any other step, or null, reaches the elvis return, so nothing is drawn.
  val noDigitChars = when (error) {
    is InvalidPhoneNumber -> stringResource(R.string.delivery_addressee_phone_error_invalid_format, error.value)
    is EmptyPhoneNumber -> stringResource(R.string.delivery_addressee_phone_error_empty)
    else -> null
  } ?: return
  Text(text = noDigitChars, modifier = Modifier.testTag("TestTagQuameNexError"), color = MaterialTheme.colors.error, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.caption)
}

@Composable
fun PhoneContent(state: DeliveryQuameNexState, onPhoneChanged: (String) -> Unit, onDeliverClick: () -> Unit, onSearchByNameClick: () -> Unit) {
  // Can be null when no software keyboard controller is available, hence the safe call in onDone.
  val keyboardController = LocalSoftwareKeyboardController.current
  Column(modifier = Modifier.fillMaxWidth()) {
    Spacer(Modifier.height(dimensionResource(R.dimen.max_drop_panel_height_percent)))
    Text(
      text = stringResource(R.string.delivery_addressee_phone_prompt),
      modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.chrome_bar_size_dimens)),
      color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.h4
    )
    Text(
      text = stringResource(R.string.delivery_addressee_phone_auto_delimit_hint),
      modifier = Modifier.fillMaxWidth().padding(top = spacing().large).padding(horizontal = dimensionResource(R.dimen.chrome_bar_size_dimens)),
      color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.subtitle1
    )
  }
  // Holds the field, the error text and the action button; its horizontal padding matches the
  // prompt text above.
  Column(
    modifier = Modifier.fillMaxWidth()
      .padding(horizontal = dimensionResource(R.dimen.chrome_bar_size_dimens))
      .padding(top = dimensionResource(R.dimen.addressee_phone_field_top_padding))
  ) {
    // Any non-null phoneError marks the field as in error, even a step ErrorMessage has no text
    // for. In that case the field turns to the error color with no message below it.
    val isError = state.phoneError != null
    // The field, its label and its icon turn to the error color while an error is shown
    val indicatorColor = if (isError) MaterialTheme.colors.error else InputTextColor
    // Opens a phone keyboard with a Done key; pressing Done only hides the keyboard and does not
    // start delivery.
    AppTextField(
      value = state.phoneNumber,
      onValueChange = { onPhoneChanged(it) },
      modifier = Modifier.fillMaxWidth().testTag("TestTagQuameNex"),
      textStyle = MaterialTheme.typography.subtitle1.copy(color = indicatorColor),
      label = { Text(text = stringResource(R.string.delivery_addressee_phone_label), color = indicatorColor) },
      leadingIcon = { Icon(imageVector = Icons.Default.Phone, contentDescription = null, tint = indicatorColor) },
      isError = isError,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
      maxLines = 1
    )
    if (isError) {
      // Passes the same phoneError that set isError; ErrorMessage makes its own type check and may
      // still draw nothing.
      ErrorMessage(state.phoneError)
    }
    // imePadding gives this spacer the height of the keyboard inset while the keyboard is open,
    // which moves the button below it.
    Spacer(Modifier.imePadding())
    // Exactly one action is offered: delivery once phoneReady is true, otherwise a search by name.
    if (state.phoneReady) {
      DeliverButton(onDeliverClick)
    } else {
      SearchByNameButton(onSearchByNameClick)
    }
  }
}

/**
 * Checks the cache first and uses reflection only on a miss. Only a non-empty annotation value is
 * stored, so a class with no annotation or an empty value is reflected again and throws
 * IllegalArgumentException on every call. Example: a class annotated with the value "main" returns
 * "main", and later calls for that class skip getAnnotation.
 */
fun getNavigatorName(navigatorClass: Class<*>): String {
    val navigatorNameCache = NavigatorNameCache.cache
    var navigatorName: String? = navigatorNameCache[navigatorClass]
    if (navigatorName == null) {
        val annotation =
            navigatorClass.getAnnotation(NavigatorName::class.java)
        navigatorName = annotation?.value
        if (navigatorName != null && navigatorName.length > 0) {
            navigatorNameCache[navigatorClass] = navigatorName
        } else {
            throw IllegalArgumentException(
                "No @Navigator.Name annotation found for "
                        + navigatorClass.simpleName
            )
        }
    }
    return navigatorName
}

/**
 * NaN and the two infinities return fixed strings before any arithmetic is done. Because
 * decimalPlaces is always 1, the value is scaled by 10, truncated toward zero, raised by one when
 * the dropped part is at least 0.5, and divided back. Example: 2.75f becomes 27.5, is truncated to
 * 27 with a remainder of 0.5, so 28 / 10 gives "2.8". 3.14159f becomes 31.4159, is truncated to 31
 * with a remainder below 0.5, so it gives "3.1".
 */
fun Float.toStringWithDecimals(): String {
    if (this.isNaN()) {
        return "NaN"
    }

    if (this.isInfinite()) {
        return if (this < 0) "-Infinity" else "Infinity"
    }

    val decimalPlaces = maxOf(1, 0)

    val factor = 10.0f.pow(decimalPlaces)
    val shifted = this * factor
    val truncated = shifted.toInt()
    // Rounds half up on the truncated value
    val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / factor

    // With decimalPlaces at 1 this takes the first branch and returns Float's own toString of the
    // rounded value, for example "2.8".
    return if (decimalPlaces > 0) {
        rounded.toString()
    } else {
        rounded.toInt().toString()
    }
}

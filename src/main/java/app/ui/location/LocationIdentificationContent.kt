/*
 * Draws the location identification screen in Compose: an icon pinned above a scrollable column
 * with a title, a description, a code field, a check button and an underlined QR button. A loading
 * indicator is added while loading. The code text and a checked flag live in MutableState objects
 * owned by the caller, so the field's callbacks write into them and recomposition re-reads them.
 * All user actions reach the single onCodeChange callback through small callback objects. These
 * are remembered, so they are recreated only when their keyed inputs change.
 */
package app.ui.location

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import callbacks.CodeChangeCallback
import codeinput.CodeTextField
import com.gardato.pro.presentation.R
import designsystem.dimens
import events.EventTrigger
import helpers.AnnotatedTextButton
import helpers.LoadingItemContent
import loading.LoadingIndicator
import model.LocationState
import theme.appColors
import theme.appTypography

@Composable
fun LocationIdentificationContent(
    paddingValues: PaddingValues,
    state: LocationState,
    scrollState: ScrollState,
    checkedState: MutableState<Boolean>,
    codeState: MutableState<String>,
    maxLength: Int,
    onCodeChange: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .testTag("TestTagLocationIdentificationScreen")
    ) {
        // The icon sits in the Box outside the scrolling Column, so it stays fixed at the top
        // while the column scrolls.
        Icon(
            painter = painterResource(R.drawable.ic_location_identification),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimens().sectionSpacing)
                .align(Alignment.TopCenter),
            tint = appColors().icon.primary
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens().screenPadding)
                .verticalScroll(scrollState)
        )
        {
            Text(
                text = stringResource(R.string.location_identification_title),
                modifier = Modifier
                    .padding(top = dimens().titleTopSpacing)
                    .fillMaxWidth(),
                color = appColors().text.primary,
                style = appTypography().title
            )
            Text(
                text = stringResource(R.string.location_identification_description),
                modifier = Modifier
                    .padding(vertical = dimens().screenPadding)
                    .fillMaxWidth(),
                color = appColors().text.primary,
                style = appTypography().body
            )
            CodeTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimens().fieldTopSpacing),
                codeState.value,
                remember(maxLength, state, onCodeChange) {
                    CodeChangeCallback(maxLength, codeState, state, onCodeChange,
                        checkedState
                    )
                },
                !state.isLoading,
                checkedState.value
            )
            // The check button is shown only until the code has been checked.
            if (!state.isCodeChecked) {
                LoadingItemContent(
                    onClick = remember(onCodeChange) {
                        InputCallbackAction(onCodeChange, codeState)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens().sectionSpacing)
                        .testTag("TestTagLocationIdentificationCheckButton"),
                    enabled = codeState.value.length == maxLength,
                    text = stringResource(R.string.location_identification_button_check)
                )
            }
            // Only the QR label is underlined, so it reads as a link on a button whose container
            // is transparent.
            val qrText = buildAnnotatedString {
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.location_identification_button_qr))
                }
            }
            AnnotatedTextButton(
                onClick = remember(onCodeChange) {
                    // Remembered per onCodeChange instance, so this click handler survives
                    // recompositions.
                    EventTrigger(6, onCodeChange)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens().sectionSpacing)
                    .padding(dimens().screenPadding)
                    .testTag("TestTagLocationIdentificationQRButton"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = appColors().text.primary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = appColors().button.disabled
                ),
                text = qrText
            )
        }
    }
    // Emitted after the Box while state.isLoading is true, the same condition that disables the
    // code field.
    if (state.isLoading) {
        LoadingIndicator(0.33f)
    }
}

/*
 * Handles a click offset on legal text. It forwards spannableString, exposedString and the offset
 * to ComposeUiHelpers.openAnnotatedUrl under a tag chosen by index.
 */
package app.ui.components2

import Q0.f0_2
import Y0.f_2
import app.ui.support.ComposeUiHelpers
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LegalTagDialogLambda(
    val spannableString: f_2,
    val exposedString: f0_2,
    val index: Int,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Index 0 picks GdprTag and 1 picks PrivatePolicyTag. Any other value, negative ones
        // included, picks TermsConditions, so index 2 with offset 15 passes tag TermsConditions
        // and offset 15.
        when(index) {
            0 ->ComposeUiHelpers.openAnnotatedUrl(
                annotatedText = spannableString,
                focusManager = exposedString,
                offset = offset,
                tag = "GdprTag",

                )
            1 ->ComposeUiHelpers.openAnnotatedUrl(
                annotatedText = spannableString,
                focusManager = exposedString,
                offset = offset,
                tag = "PrivatePolicyTag",
            )
            else ->ComposeUiHelpers.openAnnotatedUrl(
                annotatedText = spannableString,
                focusManager = exposedString,
                offset = offset,
                tag = "TermsConditions",

                )
        }

    }
}

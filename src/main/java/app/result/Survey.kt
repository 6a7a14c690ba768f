/*
 * An event carrying a survey URL and an integer header value.
 */
package app.result

import shared.Event

data class Survey(
    val url: String,
    val header: Int
) : Event()

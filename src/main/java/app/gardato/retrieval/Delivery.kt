/*
 * Event carrying a transaction id and whether the box was opened.
 */
package app.gardato.retrieval

import shared.Event

data class Delivery(
    val transactionId: String,
    val hasBoxBeenOpened: Boolean
) : Event()

/*
 * The failure case of PhraseResult, holding the Throwable that was raised.
 */
package app.phrases

import result.PhraseResult

data class Error(
  val e: Throwable
) : PhraseResult()

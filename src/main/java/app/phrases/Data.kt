/*
 * The success case of PhraseResult, holding the phrase tables and their version string.
 */
package app.phrases

import result.PhraseResult

data class Data(
  val data: PhraseData,
  val version: String
) : PhraseResult()

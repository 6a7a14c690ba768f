/*
 * Untyped HashMap tables for string, array and plural phrases.
 */
package app.phrases

data class PhraseData(
  val strings: HashMap<*, *>,
  val arrays: HashMap<*, *>,
  val plurals: HashMap<*, *>
)

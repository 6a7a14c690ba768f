/*
 * Holds an optional prefix that defaults to null, a Locale and a country list; toString labels
 * them Params.
 */
package app.courier

import java.util.Locale

data class LocaleParams(
    val prefix: String? = null,
    val locale: Locale,
    val countries: List<String>,
) {
    override fun toString(): String =
        "Params(prefix=$prefix, locale=$locale, countries=$countries)"
}

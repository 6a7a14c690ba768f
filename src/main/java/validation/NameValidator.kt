package validation

import app.input.InputMatcher
import java.util.regex.Pattern

class NameValidator : InputMatcher<String> {

    /**
     * Whole input must fit; whitespace before and after is allowed by the pattern.
     */
    override fun matches(input: String): Boolean = NAME_PATTERN.matcher(input).matches()

    companion object {
        // At least three letters, a space, then one or more further name parts ending in a letter.
        @JvmField
        val NAME_PATTERN: Pattern = Pattern.compile("^\\s*[\\p{L}'-]{3,}\\s([ \\p{L}'-]*[\\p{L}])\\s*$")
    }
}

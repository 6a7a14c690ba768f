package app.input

/** Tells whether an input is acceptable (NameValidator checks a full name). */
interface InputMatcher<T> {
    fun matches(input: T): Boolean
}

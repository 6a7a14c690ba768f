/*
 * A single shared string callback that ignores its argument entirely.
 */
package app.country.ui

object NoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) {}
}

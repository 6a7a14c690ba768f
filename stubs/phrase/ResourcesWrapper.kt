// Stand-in for the Phrase over-the-air strings SDK's Resources wrapper (localized.ResourcesWrapper
// in the sources; the SDK is not served here): the app's Resources, except that a string is looked
// up in the repository's downloaded translations first and read from the app's own resources when
// it has none (always, here, since nothing is downloaded).
package app.phrase

import android.content.res.Resources

@Suppress("DEPRECATION")
class ResourcesWrapper(
    private val base: Resources,
    private val repository: PhraseRepository?
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    override fun getText(id: Int): CharSequence = translation(id) ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? =
        translation(id) ?: base.getText(id, def)

    private fun translation(id: Int): String? {
        val name = runCatching { base.getResourceEntryName(id) }.getOrNull() ?: return null
        return repository?.getString(name)
    }
}

// Stand-in for the Phrase over-the-air strings SDK's translations update task (the sources submit
// it as app.util2.TaskRunnable kind 2, which downloads from the Phrase servers; the SDK is not
// served here). It sends nothing anywhere: it only makes the resolved locale the one the
// repository looks strings up in, and with no translations downloaded the app's own strings show.
package app.phrase

class TranslationsUpdate(
    private val repository: PhraseRepository,
    private val locale: String
) : Runnable {
    override fun run() {
        repository.locale = locale
    }
}

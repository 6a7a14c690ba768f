// Stand-in for the Phrase over-the-air strings SDK's update request (app.phrase.PhraseRequest in
// the sources; the SDK is not served here): the locale to update, null for the device's own.
package app.phrase

class PhraseRequest(val key: String? = null)

package result

/** What a phrase (translations) download gives: app.phrases.Data or app.phrases.Error. */
abstract class PhraseResult

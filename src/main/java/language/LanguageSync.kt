package language

/**
 * What the language sync reads: the device locale from [localeSource], sent through [service].
 */
class LanguageSync(val localeSource: Any?, val service: Any?)

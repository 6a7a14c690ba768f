package language

/**
 * What the language sync reads: the service the language goes to and the source of the device
 * locale.
 */
class LanguageSync(@JvmField val service: Any?, @JvmField val localeSource: Any?)

package locale

/**
 * Where the device language is reported to.
 */
interface LanguageService {
    suspend fun updateLanguage(language: String)
}

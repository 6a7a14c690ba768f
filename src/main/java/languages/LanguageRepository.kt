package languages

import app.api.LanguageApi
import locale.LanguageService

/**
 * Sends the device language to the backend (PATCH me/language).
 */
class LanguageRepository(private val api: LanguageApi) : LanguageService {

    override suspend fun updateLanguage(language: String) {
        api.setLanguage(language)
    }
}

package app.api

import app.http.FormEncoded
import app.http.FormField
import app.http.UpdateRequest
import app.net.ApiResponse

interface LanguageApi {

    /**
     * The language is sent form-encoded, and success carries no body beyond the ApiResponse
     * wrapper.
     */
    @UpdateRequest("me/language")
    @FormEncoded
    suspend fun setLanguage(@FormField("language") language: String): ApiResponse<Unit>
}

package app.api

import retrofit2.http.Field
import retrofit2.Response
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.PATCH as UpdateRequest

interface LanguageApi {

    /**
     * The language is sent form-encoded, and success carries no body beyond the ApiResponse
     * wrapper.
     */
    @UpdateRequest("me/language")
    @FormEncoded
    suspend fun setLanguage(@Field("language") language: String): Response<Unit>
}

/*
 * PATCHes the form field language to me/language and returns Response, so callers read the status.
 */
package app.api

import retrofit2.http.Field
import retrofit2.Response
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH

interface LanguageApi {

    @PATCH("me/language")
    @FormUrlEncoded
    suspend fun setLanguage(@Field("language") language: String): Response<Unit>
}

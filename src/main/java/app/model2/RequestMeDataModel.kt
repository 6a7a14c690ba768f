/*
 * Carries only an access token, so two instances are equal exactly when their tokens match.
 */
package app.model2

data class RequestMeDataModel(
    val accessToken: String
)

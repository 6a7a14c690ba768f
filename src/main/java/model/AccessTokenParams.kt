package model

/** The access token of a partner deep link, to look up the carrier it belongs to. */
data class AccessTokenParams(val accessToken: String)

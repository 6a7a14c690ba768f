package app.forms

/** Takes the query parameters of the survey's close address (TypeformCloseClient). */
typealias QueryCallback = (Map<String, String?>) -> Unit

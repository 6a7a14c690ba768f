package model

/**
 * One row of the environments list: the environment's base [url] and [name], the [host] part of
 * the URL in front of the API domain (the full URL when there is none), and whether it is the
 * current environment.
 */
data class EnvironmentsRequest(
    val url: String,
    val name: String,
    val host: String,
    val isSelected: Boolean,
)

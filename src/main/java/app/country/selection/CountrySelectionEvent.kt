package app.country.selection

/** The country picker's one event: loading failed, and the screen shows the generic error snackbar. */
object CountrySelectionEvent

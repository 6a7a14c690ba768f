package app.dialog

/** The alert dialog a screen shows, if any. */
interface AlertDialogState

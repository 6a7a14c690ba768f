package delivery.addressee

/** The back button was pressed. */
object BackEvent

/** The form was submitted. */
object SubmitEvent

/** The item was clicked. */
object ClickEvent

/** The failed step is tried again. */
object RetryEvent

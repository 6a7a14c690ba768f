package composables

/** The object NewInstanceLambda hands out: a fresh one on every call, holding nothing. */
class ContentPlaceholder

package composables

// Creates a new ContentPlaceholder on every call.
object NewInstanceLambda : Function0<Any?> {
  /**
   * Nothing is cached, so two calls never return the same object.
   */
  override fun invoke(): Any? = ContentPlaceholder()
}

package app.result2

/** The recipients a location shows before any search. */
object LocationUsersDefaults {
	val EMPTY = ResultSuccess(emptyList<Any>())
}

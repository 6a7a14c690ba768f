/*
 * Both lambdas truncate to Int and then halve, so 7.9 gives 3.
 */
package app.availability

class HalfValue {
	companion object {
		val half: (Number) -> Int = { it.toInt() / 2 }
		val otherHalf: (Number) -> Int = { it.toInt() / 2 }
	}
}

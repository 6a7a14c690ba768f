package time

/** The current time, in milliseconds since the epoch. */
interface Clock {
    fun currentTimeMillis(): Long
}

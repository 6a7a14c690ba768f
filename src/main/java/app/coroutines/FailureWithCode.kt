package app.coroutines

import com.google.android.gms.common.ConnectionResult

/** Told the result, success or failure with its error code, of one of two connections. */
interface FailureWithCode {
    fun setConnectionResult(result: ConnectionResult)
}

/*
 * Forwards each message to the shared MessageSink instance with the fixed arguments 0 and 6.
 */
package logging

import support.MessageSink

object MessageLogger {
    fun log(message: String) {
        MessageSink.write(MessageSink.instance, message, 0, 6)
    }
}

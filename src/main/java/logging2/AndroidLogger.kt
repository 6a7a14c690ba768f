/*
 * Implements ConnectionHandler by passing each call straight to android.util.Log at the matching
 * level. info and verbose always pass a null throwable, and as an object it provides one shared
 * instance.
 */
package logging2

import android.util.Log

object AndroidLogger : ConnectionHandler {
    
    override fun warn(tag: String?, message: String?, throwable: Throwable?) {
        Log.w(tag, message, throwable);
    }
    
    override fun verbose(tag: String, message: String?) {
        Log.v(tag, message, null);
    }
    
    override fun error(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, message, throwable);
    }
    
    override fun debug(tag: String, message: String?, throwable: Throwable?) {
        Log.d(tag, message, throwable);
    }
    
    override fun info(tag: String?, message: String?) {
        Log.i(tag, message, null);
    }
    
}

/*
 * Prints the full stack trace of any uncaught exception to standard output, then passes the
 * exception to the default handler captured at construction.
 */
package jp.co.cyvarel.lava.yoga.helper

import java.io.PrintWriter
import java.io.StringWriter

class CustomUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    private val mDefaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler

    init {
        // Reads whichever handler is default at construction time, so create this instance before
        // installing it as the default.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val stringWriter = StringWriter()
        ex.printStackTrace(PrintWriter(stringWriter))
        val stackTrace = stringWriter.toString()
        System.out.print(stackTrace)
        mDefaultUncaughtExceptionHandler.uncaughtException(thread, ex)
    }
}

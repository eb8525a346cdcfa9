/*
 * Sends log records to Android logcat, building the text from the message and any throwable's
 * stack trace. With no tag passed, it derives one from a caller stack frame as the simple class
 * name and method name. Text over 4000 characters is split at newlines, and long lines are split
 * further into 4000-character chunks, each written as a separate logcat call.
 */
package app.ui

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern

class LogcatTree(defaultTag: String = HiddenStrings.decodeString(36019)) : LogSink2() {
    private val tag = defaultTag
    private val classNamePattern = Pattern.compile(HiddenStrings.decodeString(36018))
    override fun log(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        var text = message
        // The stack walk runs on every untagged call; the constructor's default tag is used only
        // when the stack is too shallow.
        val callerTag = tag ?: resolveTag(this.tag)

        if (text == null) {
            if (throwable == null) {
                return
            }
            // A throwable with no message logs its stack trace alone; with neither a message nor a
            // throwable, nothing is logged.
            text = stackTraceToString(throwable) ?: return
        } else {
            if (throwable != null) {
                text = text + '\n' + stackTraceToString(throwable)
            }
        }

        val maxLogLength = 4000
        val messageLength = text.length
        if (messageLength <= maxLogLength) {
            if (priority == LogLevel.ASSERT) {
                Log.wtf(callerTag, text)
            } else {
                Log.println(priority.toAndroidPriority(), callerTag, text)
            }
            return
        }

        var i = 0
        val length = messageLength
        while (i < length) {
            // Example: a 9000-character single line gives newline = 9000 and chunks [0,4000),
            // [4000,8000), [8000,9000); then i becomes 9001 and the loop ends. The +1 skips the
            // newline itself.
            var newline = text.indexOf('\n', startIndex = i)
            newline = if (newline != -1) newline else length

            while (true) {
                val end = Math.min(newline, i + maxLogLength)
                val part = text.substring(i, end)
                // 7 is Log.ASSERT, matching the mapping below, so assert records go through
                // Log.wtf here as on the short path.
                if (priority.toAndroidPriority() == 7) {
                    Log.wtf(callerTag, part)
                } else {
                    Log.println(priority.toAndroidPriority(), callerTag, part)
                }
                if (end >= newline) {
                    i = end + 1
                    break
                }
                i = end
            }
        }
    }

    private fun resolveTag(tag: String): String {
        var finalTag = tag
        // 通过线程获取调用者信息
        val thread = Thread.currentThread()
        val stackTrace = thread.stackTrace
        if (stackTrace != null && stackTrace.size > 9) {  // 确保数组元素数量足够，防止索引越界

            // The fixed index picks the frame a set number of calls above this one, so the tag is
            // right only while that call depth stays the same. The result looks like "Foo$bar".
            val stackTraceElement = stackTrace[9]
            finalTag = "${simpleClassName(stackTraceElement.className)}$${stackTraceElement.methodName}"
        }
        return finalTag
    }

    fun simpleClassName(name: String): String {
        var newName = name
      // Any match of the compiled pattern is rewritten before the package prefix is cut after the
      // last dot; a name with no dot comes back whole, since lastIndexOf gives -1.
      val matcher = classNamePattern.matcher(newName)
      if (matcher.find()) {
          newName = matcher.replaceAll(HiddenStrings.decodeString(36024))
      }
      val lastIndexOfPackage = newName.lastIndexOf('.')
      val className = newName.substring(lastIndexOfPackage + 1)
      className.length
      return className

    }

    private fun stackTraceToString(t: Throwable): String? {
        // printStackTrace writes the full trace, causes included, into this in-memory writer.
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    private fun LogLevel.toAndroidPriority(): Int {
        return when (this) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            // 6 and 7 are the values of Log.ERROR and Log.ASSERT.
            LogLevel.ERROR -> 6
            LogLevel.ASSERT -> 7
        }
    }

    companion object {
        private const val ZERO_LEVEL_A = 0
        private const val ZERO_LEVEL_B = 0
        private const val ZERO_LEVEL_C = 0
    }

}

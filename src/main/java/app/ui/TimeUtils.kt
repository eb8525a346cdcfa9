/*
 * Second conversions that truncate toward zero, so 1999 ms gives 1 and -1999 gives -1.
 */
package app.ui

object TimeUtils {
    init {
        decodeString(TimeUtils::class.java, 1368)
    }
    
    fun millisToSeconds(millis: Long): Long = millis / 1000
    
    fun millisToSeconds(millis: Int): Int = millis / 1000
}

/*
 * Keeps the older object-style UTF-8 size helpers available. Each one is marked deprecated at
 * ERROR level, so calls to it fail to compile and point to the replacement. Each helper simply
 * forwards to Okio's String.utf8Size extension.
 */
package app.ui

import okio.utf8Size
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(message = "changed in Okio 2.x")
@Suppress("DEPRECATION_ERROR")
object Utf8Sizes {
    @Deprecated(
        message = "moved to extension function",
        replaceWith = ReplaceWith(
            expression = "string.utf8Size()",
            imports = ["okio.utf8Size"]
        ),
        level = DeprecationLevel.ERROR
    )
    fun utf8Size(string: String): Long {
        return string.utf8Size()
    }

    @Deprecated(
        message = "moved to extension function",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith(
            expression = "string.utf8Size(beginIndex, endIndex)",
            imports = ["okio.utf8Size"]
        )
    )
    /**
     * Only the characters from beginIndex up to endIndex are measured, with endIndex exclusive as
     * in Okio's extension.
     */
    fun utf8Size(string: String, beginIndex: Int, endIndex: Int): Long {
        return string.utf8Size(beginIndex, endIndex)
    }
}

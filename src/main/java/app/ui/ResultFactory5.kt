/*
 * Wraps any string in an ok result without checking it.
 */
package app.ui

internal class ResultFactory5 {
    fun toResult(value: String): CallResult<String, StringValue5> {
        return okResult(StringValue5(value))
    }
}

/*
 * Turns a nullable Long into a Timestamp2 success, or into an error string when it is null.
 */
package app.ui

internal class LongResultMapper private constructor() {

    fun toResult(source: Long?): CallResult<String, Timestamp2> {
        return if(source == null) {
            // The error text comes from StringTable.decode rather than from a literal.
            StringTable.decode(383).err()
        } else {
            Timestamp2(source).ok()
        }
    }
}

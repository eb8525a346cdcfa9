/*
 * Parses one text line into a CallResult holding a TextValue9 or an error.
 */
package app.ui

class ResultParser private constructor() {
    fun parse(line: String?): CallResult<String, TextValue9> =
        if (line.isNullOrEmpty()) {
            CallResultFactory.error(StringTable.decodeString(0x1c5))
        } else {
            CallResultFactory.success(TextValue9.wrap(line))
        }
}

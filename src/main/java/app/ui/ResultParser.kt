package app.ui

class ResultParser private constructor() {
    fun parse(line: String?): Result2<String, TextValue9> =
        if (line.isNullOrEmpty()) {
            ResultFactory3.error(StringTable.decodeString(0x1c5))
        } else {
            ResultFactory3.success(TextValue9.wrap(line))
        }
}

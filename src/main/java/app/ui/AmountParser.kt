package app.ui

/** Converte textos para [StringValue7], falhando quando o texto é nulo ou em branco. */
class AmountParser {
    fun parse(raw: String?): Result2<String, StringValue7> {
        // Null, empty and whitespace-only text all fail here.
        if (raw.isNullOrBlank()) return ResultFactory3.failure(StringTable.decodeString(8141))
        // Text is wrapped as given, without trimming.
        return ResultFactory3.success(StringValue7(raw))
    }
}

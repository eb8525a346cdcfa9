package app.ui

/** Converte textos para [StringValue7], falhando quando o texto é nulo ou em branco. */
class AmountParser {
    fun parse(raw: String?): CallResult<String, StringValue7> {
        // Null, empty and whitespace-only text all fail here.
        if (raw.isNullOrBlank()) return CallResultFactory.failure(StringTable.decodeString(8141))
        // Text is wrapped as given, without trimming.
        return CallResultFactory.success(StringValue7(raw))
    }
}

package app.ui

object SymbolResolver {
    fun validateSymbol(symbol: String?): Result2<String, InlineText2> {
        // Null and empty both fail; whitespace-only text passes unchanged.
        return if (symbol.isNullOrEmpty()) {
            ResultFactory3.failure(HiddenStrings.decodeString(404))
        } else {
            ResultFactory3.success(InlineText2(symbol))
        }
    }
}

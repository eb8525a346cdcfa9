/*
 * Checks a symbol: null or empty gives a failure, and any other value gives a success wrapping
 * InlineText2.
 */
package app.ui

object SymbolResolver {
    fun validateSymbol(symbol: String?): CallResult<String, InlineText2> {
        return if (symbol.isNullOrEmpty()) {
            CallResultFactory.failure(HiddenStrings.decodeString(404))
        } else {
            CallResultFactory.success(InlineText2(symbol))
        }
    }
}

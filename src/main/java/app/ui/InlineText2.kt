package app.ui

/**
 * A symbol that [SymbolResolver.validateSymbol] accepted: never null or empty.
 */
@JvmInline
value class InlineText2(val value: String)

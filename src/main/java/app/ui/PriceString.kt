package app.ui

/** A price kept as the text it was given; PriceCreator builds it. */
@JvmInline
value class PriceString(val value: String)

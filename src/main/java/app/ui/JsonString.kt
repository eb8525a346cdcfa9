/*
 * Inline String wrapper; its private constructor blocks construction from outside.
 */
package app.ui

@JvmInline
internal value class JsonString private constructor(val jsonString: String) : EmptyMarker9

/*
 * Lets callers run process on an AsyncStringHandler without passing a value.
 */
package app.ui

suspend fun AsyncStringHandler.process(value: String = StringTable.decodeString(22326)) {
	process(value)
}

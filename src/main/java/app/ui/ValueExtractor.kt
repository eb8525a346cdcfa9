/*
 * Returns the connection pool held by the given source.
 */
package app.ui

internal class ValueExtractor private constructor() {
    fun extractValue(source: ValueSource): ConnectionPool {
        return source.getPool()
    }
}

/*
 * Pairs a one-argument function with an integer index as a Transform whose equality covers both.
 */
package app.ui


data class IndexedFunction<A, B>(
        val functionValue: Function1<A, B>,
        val indexValue: Int) : Transform<A, B>() {
    /**
     * Puts two string-table entries around the function and the index, then closes with a
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(StringTable.decodeString(35563)).append(functionValue)
            .append(StringTable.decodeString(35564)).append(indexValue).append(')').toString()
}

package app.ui

/**
 * A single-method interface that tests a nullable Boolean, so a lambda can implement it.
 */
fun interface Predicate {
    fun test(input: Boolean?): Boolean
}

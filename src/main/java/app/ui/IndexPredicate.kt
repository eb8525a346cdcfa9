/*
 * Single-method test of whether a given integer index matches.
 */
package app.ui

interface IndexPredicate {
    public abstract fun matches(index: Int): Boolean
}

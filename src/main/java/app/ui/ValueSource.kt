/*
 * Subtype of PriceSource that adds no members of its own.
 */
package app.ui

interface ValueSource<A> : PriceSource<A>

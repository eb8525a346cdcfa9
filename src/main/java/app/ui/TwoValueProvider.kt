/*
 * Countable whose count is always 2.
 */
package app.ui

class TwoValueProvider : Countable {
    override fun count(): Int = 2
}

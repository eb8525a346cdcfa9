/*
 * Open base class for a failure state whose string form is the fixed text Failed unless a subclass
 * overrides it.
 */
package app.ui

open class FailedState {

    override fun toString(): String {
        return "Failed"
    }
}

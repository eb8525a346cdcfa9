/*
 * Has a private constructor, and its getter returns Right.unit() on each read.
 */
package app.ui

class SignalHolder {

    private constructor() {
    }

    val signal: Outcome2<Unit>
        get() = Right.unit()
}

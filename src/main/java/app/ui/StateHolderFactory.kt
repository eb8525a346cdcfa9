/*
 * Supplies a factory function that returns a new StateHolder on each call.
 */
package app.ui

fun create(alProbe: NoInstances4): StateHolder {
    return StateHolder()
}

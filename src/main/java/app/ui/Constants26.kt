/*
 * Holds a private zero constant visible only inside this class.
 */
package app.ui

class Constants26 {
    companion object {
        private const val INITIAL_VALUE = 0
    }
}

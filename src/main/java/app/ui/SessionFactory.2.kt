/*
 * Each call to create builds a new LegacyKeyboardFragment, and no instance is kept.
 */
package app.ui

class SessionFactory private constructor() {
    fun create(): LegacyKeyboardFragment {
        return LegacyKeyboardFragment()
    }
}

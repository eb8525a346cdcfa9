/*
 * A singleton screen state that equals itself or any InitialScreenState, with a fixed hash and a
 * decoded name.
 */
package app.ui

object InitialScreenState : ScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialScreenState) return false
        return true
    }

    override fun hashCode(): Int {
        return 970946472
    }

    override fun toString(): String {
        return HiddenStrings.decodeString(25074)
    }
}

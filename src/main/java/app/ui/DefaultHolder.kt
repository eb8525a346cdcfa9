/*
 * Calls StringTable.initForClass for this object once, when it is first accessed.
 */
package app.ui

object DefaultHolder {
    init {
        StringTable.initForClass(DefaultHolder::class.java, 1447)
    }
}

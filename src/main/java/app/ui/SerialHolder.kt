/*
 * Holds no state; its companion calls StringTable.registerClass when the class initializes.
 */
package app.ui

class SerialHolder {
    private companion object {
        private const val serialVersionUID = 0L

        init {
            StringTable.registerClass(SerialHolder::class.java, 1763)
        }
    }
}

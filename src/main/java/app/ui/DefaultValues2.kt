/*
 * Holds only private zero-valued constants and registers the class with StringTable under 438 when
 * the companion initializes.
 */
package app.ui

class DefaultValues2 {

    companion object {
        private const val DEFAULT_LIMIT = 0
        private const val DEFAULT_RATE = 0.0
        private const val DEFAULT_COUNT = 0
        private const val DEFAULT_SIZE = 0

        init {
            StringTable.registerClass(DefaultValues2::class.java, 438)
        }
    }
}

/*
 * Wraps a Boolean as a value class and prints it as the value placed between two StringTable
 * strings.
 */
package app.ui

@JvmInline
internal value class InlineBoolean
/**
 * Internal constructor, so instances come only from code inside this module.
 */
internal constructor(
val value: Boolean) {

    override fun toString(): String {
        return describe(value)
    }

    companion object {
        private val tag: String? = null

        /**
         * Loading this class's table block here comes before any describe call made through the
         * companion.
         */
        init {
            StringTable.loadStrings(InlineBoolean::class.java, 1863)
        }

        @PublishedApi
        internal fun checkValue(value: Boolean): Boolean = value

        @PublishedApi
        internal fun describe(value: Boolean): String =
            StringBuilder(StringTable.decodeString(16165)).append(value).append(StringTable.decodeString(16166)).toString()
    }

}

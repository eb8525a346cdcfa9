/*
 * Holds one eagerly created instance, made after StringPool.load runs in the companion's
 * initializer.
 */
package app.ui

class SingletonHolder private constructor() {
    companion object {
        @JvmField
        val tag: String? = null

        init {
            StringPool.load(SingletonHolder::class.java, 1618)
        }

        @JvmField
        internal val instance = SingletonHolder()
    }
}

package app.ui

/**
 * Has no members; loading it only runs the registration below.
 */
class StringTable2 {

    companion object {

        // Registers this class with the string pool when it is loaded.
        init {
            StringPool.register(StringTable2::class.java, 23)
        }

    }

}

package app.ui

/** The user's account is not verified yet. */
class Unauthorized private constructor() : AbstractUtils() {
    companion object {
        @JvmField
        val instance = Unauthorized()
    }
}

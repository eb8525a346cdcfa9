package app.ui

/** Tells whether PIN entry is blocked after too many wrong attempts. */
interface BlsService {
    fun isBlocked(): Boolean
}

package app.ui

/** Loads the user's registered address information for the address screen. */
interface PlaceUseCase {
    suspend fun execute(presenter: InfoListener)
}

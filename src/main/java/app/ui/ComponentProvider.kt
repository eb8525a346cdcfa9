package app.ui

/**
 * Creates components from card responses.
 */
interface ComponentProvider {

    /**
     * Creates the component for the given card response.
     *
     * @param cardResponse The card response to build the component from.
     */
    fun createView(cardResponse: CardResponse): AccountInfo2
}

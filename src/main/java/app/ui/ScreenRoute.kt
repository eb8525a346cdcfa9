/*
 * Maps navigation route strings to screen enum entries.
 */
package app.ui

enum class ScreenRoute(val router: String) {
    PROPOSAL_VALUE_SCREEN(router = "proposal_value"),
    COVER_LETTER_SCREEN(router = "cover_letter"),
    INITIAL_SCREEN(router = "initial_screen"),
    /**
     * fromString returns NOT_FOUND for any string that matches none of the other routers.
     */
    NOT_FOUND(router = "");

    companion object {
        /** The route whose router is [router], or NOT_FOUND. */
        fun fromString(router: String): ScreenRoute = entries.firstOrNull { it.router == router } ?: NOT_FOUND
    }
}

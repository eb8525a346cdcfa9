/*
 * A SealedRequest carrying one title string, compared by value in equals.
 */
package app.ui

data class TitledState(
    val title: String,
) : SealedRequest()

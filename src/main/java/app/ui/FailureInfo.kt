package app.ui

/** The user's terms of one kind, as the terms list answers them: their id, their page and whether they were accepted. */
data class FailureInfo(
    val id: String,
    val termUrl: String,
    val status: Boolean
)

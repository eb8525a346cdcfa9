package app.ui

/** The institution search screen with its institutions loaded; screens and previews read it by either name. */
object InstitutionsLoaded : Marker20 {
    val content: Marker20 get() = this

    val uiState: Marker20 get() = this
}

package app.ui

/** Whether the user holds a Meubank account; null when the backend did not say. */
data class MeubankInfo(
    val account: Boolean? = null
)

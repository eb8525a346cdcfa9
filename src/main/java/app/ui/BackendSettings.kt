package app.ui

/**
 * The address of the backend the app talks to: the four base URLs handed to createNetworkModule
 * (mobile, genesis, auth, store) all point at it. Read once, from the system property
 * `app.backend.url`, and by default the backend stand-in on this machine. That stand-in speaks plain HTTP and no
 * certificate pin can name it, so certificate pinning stays off unless `app.backend.pinning` is `true`.
 */
object BackendSettings {
    const val PROPERTY = "app.backend.url"

    @JvmStatic
    val baseUrl: String = System.getProperty(PROPERTY) ?: "http://localhost:8080/"

    @JvmStatic
    val pinning: Boolean = System.getProperty("app.backend.pinning").toBoolean()
}

package app.ui

/** The e-mail domain suggestions of the signup e-mail screen, read from the remote configuration. */
class SessionManager(private val featureConfig: FeatureConfig) {
    fun suggestions(): List<String> = featureConfig.stringList
}

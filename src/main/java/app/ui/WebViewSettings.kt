package app.ui

class WebViewSettings(
    private val storage: DismissedStore,
    private val config: FeatureConfig
) : SessionStore {

    /**
     * True while the string has not been dismissed.
     */
    override fun contains(string: String): Boolean {
        return storage.isNotDismissed(string)
    }

    override fun clear() {
        storage.clear()
    }

    /**
     * Uses the matching configured URL if one exists, otherwise a table default. Storing a token
     * marks the string as dismissed in storage.
     */
    override var token: String
        get() {
            val firebaseUrl =
                config.webViewUrls.find { it.name == StringTable.get(21444) }
            val url = firebaseUrl?.url ?: StringTable.get(21445)
            return url
        }
        set(string) {
            storage.dismiss(string)
        }

    override fun isActive(): Boolean {
        val firebaseFlag = config.features.isPermissionEnabled
        val isActive = firebaseFlag
        return isActive
    }
}

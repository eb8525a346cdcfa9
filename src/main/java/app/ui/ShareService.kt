package app.ui

/** The account screen's check that AccountViewModel.hasRequiredDocuments asks. */
interface ShareService {
    fun isEnabled(): Boolean
}

/** Reads the flag from the remote config on every call. */
class ShareServiceImpl(private val config: FeatureConfig) : ShareService {
    override fun isEnabled(): Boolean = config.isEnabled()
}

/*
 * Routes each tracking call to analytics when consent.isEnabled() is true and to the local logger
 * otherwise. The flag is checked again on every call, so a change takes effect with the next
 * event. flush either sets a tracking config or logs a fixed event, depending on consent.
 */
package app.ui

class ConsentRoutedTracker(
    private val consent: FeatureConfig,
    private val analytics: EventTracker3,
    private val logger: EventLogger
) : EventTracker {

    override fun log(event: String) {
        if (consent.isEnabled()) analytics.logEvent(event)
        else logger.logEvent(event)
    }

    override fun logWithParams(event: String, params: Map<String, String>) {
        if (consent.isEnabled()) analytics.logEventWithParams(event, params)
        else logger.logEventWithParams(event, params)
    }

    override fun flush() {
        if (consent.isEnabled()) {
            analytics.setTrackingConfig(TaskBuilder(StringTable.decodeString(47232), StringTable.decodeString(47233)))
        } else {
            logger.logEvent(StringTable.decodeString(47234))
        }
    }

    /**
     * Does nothing without consent.
     */
    override fun clear() {
        if (consent.isEnabled()) {
            analytics.flush()
        }
    }
}

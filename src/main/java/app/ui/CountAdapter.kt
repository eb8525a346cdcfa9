package app.ui

/** The stored order filter position. */
class CountAdapter(private val reporter: ProgressReporter) : HasCount {
    override val count: Int get() = reporter.getOrderFilterPreference()
}

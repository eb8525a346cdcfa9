/*
 * Wraps three MarketingTracker calls so callers can leave out type, checkpoint and title. Type and
 * title default to StringTable entries and checkpoint defaults to 0.0. Each wrapper passes its
 * arguments through unchanged and returns nothing.
 */
package app.ui

object DefaultsHelper {
    fun trackTimed(
        tracker: MarketingTracker,
        key: String,
        event: String,
        order: Array<String>,
        type: String = StringTable.decode(34467),
        checkpoint: Double = 0.0,
        title: String = StringTable.decode(34468),
    ) {
        // Forwarded in order: the tracker names these event, label, values, id, amount, detail.
        tracker.trackTimed(key, event, order, type, checkpoint, title)
    }

    /**
     * Forwards to trackTimedOnce the same way trackTimed does, but with its own StringTable
     * defaults for type and title.
     */
    fun trackTimedOnce(
        tracker: MarketingTracker,
        key: String,
        event: String,
        order: Array<String>,
        type: String = StringTable.decode(34470),
        checkpoint: Double = 0.0,
        title: String = StringTable.decode(34471),
    ) {
        tracker.trackTimedOnce(key, event, order, type, checkpoint, title)
    }

    /**
     * Forwards positionally, so the argument order must match MarketingTracker.trackDetailed exactly.
     */
    fun trackDetailed(
        tracker: MarketingTracker,
        screen: String,
        forMostOfMom: String,
        event: String,
        order: Array<String>,
        type: String = StringTable.decode(34473),
        checkpoint: Double = 0.0,
        title: String = StringTable.decode(34474),
        layoutStyle: LayoutStyle? = null,
        strategy: AnalyticsOrderSide? = null,
    ) {
        // When layoutStyle and strategy are omitted, they reach the tracker as null.
        tracker.trackDetailed(
            screen,
            forMostOfMom,
            event,
            order,
            type,
            checkpoint,
            title,
            layoutStyle,
            strategy,
        )
    }
}

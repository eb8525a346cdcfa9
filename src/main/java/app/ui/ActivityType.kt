package app.ui

/**
 * Type used to indicate the kind of an activity.
 *
 * @property type the string value of the type.
 */
enum class ActivityType(
    val type: String
) {
    /**
     * Indicates a buy activity.
     */
    BUY("buy"),

    /**
     * Indicates a sell activity.
     */
    SELL("sell"),

    /**
     * Indicates a campaign activity.
     */
    CAMPAIGN("campaign"),

    /**
     * Indicates an onboard activity.
     */
    ONBOARD("onboard");

    /**
     * An empty companion object lets extension functions be declared on ActivityType itself.
     */
    companion object
}

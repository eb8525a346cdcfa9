package app.ui

/** Status de conta do usuario. */
enum class AccountStatus(val status: String) {
    CREATED("created"),
    PENDING("pending"),
    ACTIVE("active"),
    SUSPENDED("suspended"),
    UNKNOWN("unknown");

    /**
     * An empty companion lets extension functions be called as AccountStatus.something.
     */
    companion object
}

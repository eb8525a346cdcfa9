package app.ui

/**
 * Being a fun interface, this can be supplied as a lambda.
 */
public fun interface RemoteSource {
    public fun query(activity: ActivityType, period: String, version: String): ValueFlow<LoadingStateBase>
}
